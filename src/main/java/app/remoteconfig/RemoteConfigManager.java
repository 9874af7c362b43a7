/*
 * Seeds Firebase Remote Config with defaults read from an XML resource, then turns two JSON-valued
 * parameters into kill-switch and ads objects. The constructor parses the XML into a map and
 * stores it in the defaults cache. It then calls loadConfigs once and starts a fetch-and-activate
 * chain, whose completion listener calls loadConfigs again. getString looks in the activated
 * configs first, then in the defaults, and otherwise returns an empty string. killSwitch and ads
 * start as preset objects and are replaced only when Gson returns a non-null result.
 */
package app.remoteconfig;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.Log;

import br.com.ixvivia.toolkit.remoteConfig.configs.RemoteConfigAds;
import br.com.ixvivia.toolkit.remoteConfig.configs.RemoteConfigKillSwitch;

import com.fabricadeapps.biblialivretextusreceptus.R;

import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.ActivateContinuation;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.IgnoreFetchResponse;
import com.google.firebase.remoteconfig.IgnoreStoredDefaults;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.google.firebase.remoteconfig.internal.FetchIfCacheExpiredContinuation;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

public final class RemoteConfigManager {
    public static final Companion Companion = null;
    /**
     * Built when the class initializes, so the default FirebaseApp must already exist by then;
     * FirebaseApp.getInstance throws otherwise.
     */
    public static final RemoteConfigManager instance = new RemoteConfigManager();
    public final FirebaseRemoteConfig firebaseRemoteConfig;
    public final Gson gson;
    /**
     * Together with isPaused, this decides in the constructor whether the fetch chain starts;
     * setting it before starting means a manager starts at most one fetch.
     */
    public boolean fetchStarted;
    public boolean isPaused;
    /**
     * Kept until loadConfigs parses a non-null value from the "kill_switch" parameter.
     */
    public RemoteConfigKillSwitch killSwitch = new RemoteConfigKillSwitch(0, null, null, null, 15, null);
    /**
     * Kept until loadConfigs parses a non-null value from the "ads" parameter.
     */
    public RemoteConfigAds ads = new RemoteConfigAds(false, 0, 0, null, null, 31, null);

    public RemoteConfigManager() {
        this.gson = RemoteConfigProvider.gson.getValue();
        FirebaseApp app = FirebaseApp.getInstance();
        app.checkNotDeleted();
        this.firebaseRemoteConfig = app.componentRuntime.get(RemoteConfigComponent.class).getDefault();
        Context context = this.firebaseRemoteConfig.context;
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
                // START_TAG records the current tag, and TEXT under key or value stores that text.
                // END_TAG of entry commits the pair and resets both. For example,
                // <entry><key>ads</key><value>{}</value></entry> yields defaults.put("ads", "{}").
                for (; eventType != XmlResourceParser.END_DOCUMENT; eventType = xml.next()) {
                    if (eventType == XmlResourceParser.START_TAG) {
                        tag = xml.getName();
                    } else if (eventType == XmlResourceParser.END_TAG) {
                        if (xml.getName().equals("entry")) {
                            // An entry missing its key or its value is dropped with a warning. A
                            // repeated key overwrites the earlier value, since this is a HashMap.
                            if (entryKey != null && entryValue != null) {
                                defaults.put(entryKey, entryValue);
                            } else {
                                Log.w("FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            entryKey = null;
                            entryValue = null;
                        }
                        // Clearing the tag on every end tag stops text that follows a closing tag
                        // from being stored under the last key or value.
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
            // A parse error keeps the pairs collected so far, and setting the defaults still goes
            // ahead with them.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", error);
        }
        setDefaults: {
            ConfigContainer defaultsConfig;
            try {
                Date defaultTime = ConfigContainer.DEFAULTS_FETCH_TIME;
                new JSONObject();
                Date fetchTime = ConfigContainer.DEFAULTS_FETCH_TIME;
                JSONArray array = new JSONArray();
                JSONObject personalization = new JSONObject();
                // The collected strings become the configs JSON, with the defaults fetch-time
                // marker, no experiments and empty personalization.
                JSONObject configs = new JSONObject(defaults);
                defaultsConfig = new ConfigContainer(configs, fetchTime, array, personalization);
            } catch (JSONException error) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", error);
                Tasks.forResult(null);
                // If the map can't become JSON, the defaults cache is left unchanged and
                // construction carries on.
                break setDefaults;
            }
            this.firebaseRemoteConfig.defaultConfigsCache.put(defaultsConfig).onSuccessTask(IgnoreStoredDefaults.INSTANCE);
        }
        // First read before any fetch, so values come from previously activated configs or the
        // defaults.
        loadConfigs();
        if (!this.fetchStarted && !this.isPaused) {
            this.fetchStarted = true;
            FirebaseRemoteConfig client = this.firebaseRemoteConfig;
            ConfigFetchHandler fetchHandler = client.fetchHandler;
            // The stored interval is used, or the twelve-hour default when none is stored.
            long minFetchIntervalSeconds = fetchHandler.frcMetadata.preferences.getLong("minimum_fetch_interval_in_seconds", ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS);
            // Reads the fetched cache, fetches only if it is older than the interval, and then
            // activates on the client executor. onSuccessTask steps are skipped after a failure,
            // but the completion listener runs either way, so loadConfigs re-reads the configs
            // even when the fetch fails.
            fetchHandler.fetchedConfigsCache.get().continueWithTask(
                    fetchHandler.executor,
                    new FetchIfCacheExpiredContinuation(fetchHandler, minFetchIntervalSeconds)
            ).onSuccessTask(IgnoreFetchResponse.INSTANCE).onSuccessTask(client.executor, new ActivateContinuation(client))
                    .addOnCompleteListener(new ManagerHolder(this));
        }
    }

    /**
     * A missing key makes getString return "", which Gson turns into null, so the current field
     * value is kept.
     */
    public final void loadConfigs() {
        RemoteConfigKillSwitch param = this.gson.fromJson(this.getString("kill_switch"), RemoteConfigKillSwitch.class);
        if (param != null) {
            this.killSwitch = param;
        }

        RemoteConfigAds adsParam = this.gson.fromJson(this.getString("ads"), RemoteConfigAds.class);
        if (adsParam != null) {
            this.ads = adsParam;
        }
    }

    /**
     * Activated value first, then the default, then "". For example, a key absent from both logs a
     * warning and returns "".
     */
    public final String getString(String key) {
        ConfigGetParameterHandler getHandler = this.firebaseRemoteConfig.getHandler;
        ConfigContainer activeConfig = ConfigGetParameterHandler.getConfigsFromCache(getHandler.activatedConfigsCache);
        String defaultValue = null;
        String value;
        if (activeConfig != null) {
            try {
                // JSONObject.getString throws when the key is absent, which is treated here as
                // having no active value.
                value = activeConfig.configsJson.getString(key);
            } catch (JSONException error) {
                value = null;
            }
        } else {
            value = null;
        }
        if (value != null) {
            // Listeners are notified only when the value comes from the activated configs. Each
            // listener gets its own task on the handler's executor. Iterating under the lock on
            // the listener set keeps it from changing during the loop.
            ConfigContainer config = ConfigGetParameterHandler.getConfigsFromCache(getHandler.activatedConfigsCache);
            if (config != null) {
                // Notify the registered listeners about the active value
                synchronized (getHandler.listeners) {
                    for (BiConsumer<String, ConfigContainer> listener : getHandler.listeners) {
                        getHandler.executor.execute(() -> listener.accept(key, config));
                    }
                }
            }
        } else {
            // Falling back to the defaults notifies no listener.
            ConfigContainer defaultsConfig = ConfigGetParameterHandler.getConfigsFromCache(getHandler.defaultConfigsCache);
            if (defaultsConfig != null) {
                try {
                    defaultValue = defaultsConfig.configsJson.getString(key);
                } catch (JSONException error) {}
            }
            if (defaultValue != null) {
                value = defaultValue;
            } else {
                Log.w("FirebaseRemoteConfig",
                        String.format("No value of type '%s' exists for parameter key '%s'.", "String", key));
                // Returning "" rather than null means callers never get null from this method.
                value = "";
            }
        }
        return value;
    }

    public static final class Companion {}
}
