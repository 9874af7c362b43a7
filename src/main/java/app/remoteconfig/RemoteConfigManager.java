package app.remoteconfig;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.Log;

import br.com.ixvivia.toolkit.remoteConfig.configs.RemoteConfigAds;
import br.com.ixvivia.toolkit.remoteConfig.configs.RemoteConfigKillSwitch;

import com.fabricadeapps.biblialivretextusreceptus.R;

import e.b.d.g_2;
import e.b.d.u.j;
import e.b.d.u.l.l;
import e.b.d.u.l.m;
import e.b.e.a0.o;
import e.b.e.k;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

import kotlin.Lazy;

public final class RemoteConfigManager {
    public static final Companion Companion = null;
    /**
     * Created when the class initializes, so reading defaults and possibly starting a fetch happen
     * then.
     */
    public static final RemoteConfigManager instance = new RemoteConfigManager();
    public final j firebaseRemoteConfig;
    public final k remoteConfig;
    public boolean fetchStarted;
    public boolean isPaused;
    /**
     * Fallback values that loadConfigs replaces only when a parse result is non-null.
     */
    public RemoteConfigKillSwitch killSwitch = new RemoteConfigKillSwitch(0, null, null, null, 15, null);
    public RemoteConfigAds ads = new RemoteConfigAds(false, 0, 0, null, null, 31, null);

    public RemoteConfigManager() {
        o excluder = o.m;
        new HashMap<>();
        new ArrayList<>();
        new ArrayList<>();
        Lazy lazy = RemoteConfigProvider.remoteConfigLazy;
        // Every manager uses the shared value from RemoteConfigProvider instead of building its
        // own.
        Object value = RemoteConfigProvider.remoteConfigLazy.getValue();
        this.remoteConfig = (k) value;
        g_2 app = g_2.b();
        app.a();
        this.firebaseRemoteConfig = app.g.a(e.b.d.u.k.class).c();
        Context context = this.firebaseRemoteConfig.a;
        HashMap defaults = new HashMap<>();
        // Read the <entry><key/><value/></entry> pairs of the defaults XML
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlResourceParser xml = resources.getXml(R.xml.remote_config_defaults);
                int eventType = xml.getEventType();
                String tag = null;
                String entryKey = null;
                String entryValue = null;
                // Text goes to the key or value slot according to the most recent start tag.
                for (; eventType != XmlResourceParser.END_DOCUMENT; eventType = xml.next()) {
                    if (eventType == XmlResourceParser.START_TAG) {
                        tag = xml.getName();
                    } else if (eventType == XmlResourceParser.END_TAG) {
                        // The pair is stored only if both parts were seen, and both reset so a
                        // partial entry never carries into the next.
                        if (xml.getName().equals("entry")) {
                            if (entryKey != null && entryValue != null) {
                                // A repeated key overwrites the earlier entry.
                                defaults.put(entryKey, entryValue);
                            } else {
                                Log.w("FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            entryKey = null;
                            entryValue = null;
                        }
                        // Clearing tag on every end tag makes text between elements be ignored.
                        tag = null;
                    } else if (eventType == XmlResourceParser.TEXT && tag != null) {
                        switch (tag) {
                            case "key":
                                entryKey = xml.getText();
                                break;
                            case "value":
                                entryValue = xml.getText();
                                break;
                            default:
                                Log.w("FirebaseRemoteConfig",
                                        "Encountered an unexpected tag while parsing the defaults XML.");
                        }
                    }
                }
                xml.close();
            }
        } catch (XmlPullParserException | IOException error) {
            // Only logged; entries read before the error still become the defaults.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", error);
        }
        // On a JSON error the break skips storing defaults, but configs still load and the fetch
        // may still start.
        setDefaults: {
            e.b.d.u.l.k defaultsConfig;
            try {
                Date defaultTime = e.b.d.u.l.k.a;
                new JSONObject();
                Date fetchTime = e.b.d.u.l.k.a;
                JSONArray array = new JSONArray();
                JSONObject personalization = new JSONObject();
                JSONObject configs = new JSONObject(defaults);
                defaultsConfig = new e.b.d.u.l.k(configs, fetchTime, array, personalization);
            } catch (JSONException error) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", error);
                e.b.b.b.a.v.a.n(null);
                break setDefaults;
            }
            this.firebaseRemoteConfig.f.c(defaultsConfig).m(e.b.d.u.b_2.a_4);
        }
        // Runs before any fetch, so killSwitch and ads already reflect active or default values.
        loadConfigs();
        if (!this.fetchStarted && !this.isPaused) {
            // Set before starting, so this guard begins the fetch at most once.
            this.fetchStarted = true;
            j client = this.firebaseRemoteConfig;
            l settings = client.g;
            // The stored interval is used, or l.a_4 when none is stored.
            long minFetchIntervalSeconds = settings.i.c.getLong("minimum_fetch_interval_in_seconds", l.a_4);
            settings.g.b().g(
                    settings.e_4,
                    new e.b.d.u.l.d_2(settings, minFetchIntervalSeconds)
            ).m(e.b.d.u.a.a_4).n(client.c, new e.b.d.u.c_2(client))
                    .b(new ManagerHolder(this));
        }
    }

    public final void loadConfigs() {
        // A null parse result keeps the previous killSwitch.
        RemoteConfigKillSwitch param = this.remoteConfig.b(this.getString("kill_switch"), RemoteConfigKillSwitch.class);
        if (param != null) {
            this.killSwitch = param;
        }

        RemoteConfigAds adsParam = this.remoteConfig.b(this.getString("ads"), RemoteConfigAds.class);
        if (adsParam != null) {
            this.ads = adsParam;
        }
    }

    /**
     * Checks the active config, then the defaults, and never returns null: "" when neither holds
     * the key.
     */
    public final String getString(String key) {
        m getHandler = this.firebaseRemoteConfig.h;
        e.b.d.u.l.k activeConfig = m.a(getHandler.c);
        String defaultValue = null;
        String value;
        if (activeConfig != null) {
            try {
                // JSONObject.getString throws for a missing key, so absence ends in the catch as
                // null.
                value = activeConfig.c.getString(key);
            } catch (JSONException error) {
                value = null;
            }
        } else {
            value = null;
        }
        if (value != null) {
            // Listeners are told only about values from the active config, never about defaults.
            e.b.d.u.l.k config = m.a(getHandler.c);
            if (config != null) {
                // Notify the registered listeners about the active value
                synchronized (getHandler.a) {
                    for (e.b.b.b.b.j.b_2 listener : getHandler.a) {
                        getHandler.b.execute(() -> listener.a(key, config));
                    }
                }
            }
        } else {
            e.b.d.u.l.k defaultsConfig = m.a(getHandler.d);
            if (defaultsConfig != null) {
                try {
                    defaultValue = defaultsConfig.c.getString(key);
                } catch (JSONException error) {}
            }
            if (defaultValue != null) {
                value = defaultValue;
            } else {
                Log.w("FirebaseRemoteConfig",
                        String.format("No value of type '%s' exists for parameter key '%s'.", "String", key));
                value = "";
            }
        }
        return value;
    }

    public static final class Companion {}
}
