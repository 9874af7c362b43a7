// Stand-in for the ad SDK's AdapterStatus: a description and a state.
package com.google.android.gms.ads.initialization;

public final class AdapterStatus {
    public final String description;
    public final State state;

    public AdapterStatus(String description, State state) {
        this.description = description;
        this.state = state;
    }

    public String getDescription() {
        return description;
    }

    public State getInitializationState() {
        return state;
    }

    public enum State {
        NOT_READY,
        READY
    }
}
