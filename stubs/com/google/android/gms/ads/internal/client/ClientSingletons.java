// Stand-in for the ad SDK's client singleton (obfuscated as e.b.b.b.e.a.pp), whose d reads feature flags.
package e.b.b.b.e.a;

public final class pp {
    public static final pp a = new pp();

    public final Flags d = new Flags();

    public static final class Flags {
        public <T> T a(jt<T> flag) {
            return flag.value;
        }
    }
}
