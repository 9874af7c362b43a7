// Stand-in for the remote-config ConfigContainer: the values (configsJson) and when they were fetched (fetchTime).
package com.google.firebase.remoteconfig.internal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

public final class ConfigContainer {
    // The fetch time given to defaults.
    public static final Date DEFAULTS_FETCH_TIME = new Date(0L);

    public final Date fetchTime;
    public final JSONObject configsJson;

    public ConfigContainer(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalizationMetadata) throws JSONException {
        this.configsJson = new JSONObject(configs.toString());
        this.fetchTime = fetchTime;
    }
}
