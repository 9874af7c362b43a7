// Stand-in for the remote-config ConfigContainer (obfuscated as e.b.d.u.l.k): the values (c) and when they were fetched (b).
package e.b.d.u.l;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

public final class k {
    // The fetch time given to defaults.
    public static final Date a = new Date(0L);

    public final Date b;
    public final JSONObject c;

    public k(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalizationMetadata) throws JSONException {
        this.c = new JSONObject(configs.toString());
        this.b = fetchTime;
    }
}
