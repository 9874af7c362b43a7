// Stand-in for the ad SDK's AdRequest and its builder: a request with no options.
package com.google.android.gms.ads;

public final class AdRequest {
    public AdRequest(AdRequest.Builder builder) {
    }

    public static final class Builder {
    }
}
