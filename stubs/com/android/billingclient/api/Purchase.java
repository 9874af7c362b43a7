// Stand-in for the billing library's Purchase: one purchase, read from its JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    public final String originalJson;
    public final JSONObject parsedJson;

    /**
     * Takes no signature, unlike the library's Purchase, whose constructor also takes one.
     */
    public Purchase(String json) throws JSONException {
        this.originalJson = json;
        this.parsedJson = new JSONObject(json);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Purchase)) {
            return false;
        }
        return this.originalJson.equals(((Purchase) obj).originalJson);
    }

    @Override
    public int hashCode() {
        return this.originalJson.hashCode();
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + this.originalJson;
    }
}
