// Stand-in for AndroidX's keyed ViewModelProvider factory (obfuscated as c.o.y).
package c.o;

public abstract class y implements x {
    public abstract <T extends v> T c(String key, Class<T> modelClass);

    @Override
    public <T extends v> T a(Class<T> modelClass) {
        throw new UnsupportedOperationException("a keyed factory needs a key");
    }
}
