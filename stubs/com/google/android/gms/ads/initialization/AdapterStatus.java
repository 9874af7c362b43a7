// Stand-in for the ad SDK's AdapterStatus (obfuscated as e.b.b.b.a.w.a): a description and a state.
package e.b.b.b.a.w;

public final class a {
    public final String description;
    public final a_2 state;

    public a(String description, a_2 state) {
        this.description = description;
        this.state = state;
    }

    public String a() {
        return description;
    }

    public a_2 b() {
        return state;
    }

    public enum a_2 {
        NOT_READY,
        READY
    }
}
