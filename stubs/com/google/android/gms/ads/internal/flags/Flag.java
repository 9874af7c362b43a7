// Stand-in for the ad SDK's feature flag (obfuscated as e.b.b.b.e.a.jt): a default value.
package e.b.b.b.e.a;

public final class jt<T> {
    public final T value;

    public jt(T value) {
        this.value = value;
    }
}
