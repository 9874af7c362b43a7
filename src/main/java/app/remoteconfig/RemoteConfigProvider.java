package app.remoteconfig;

public final class RemoteConfigProvider {
    /**
     * Holds the value built by GsonFactory.instance; the manager constructor reads it via
     * getValue().
     */
    public static final g.b_2 remoteConfigLazy = e.b.b.c.a.C(GsonFactory.instance);
}
