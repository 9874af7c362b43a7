// Stand-in for AndroidX's ViewModelProvider.Factory (obfuscated as c.o.x).
package c.o;

public interface x {
    <T extends v> T a(Class<T> modelClass);
}
