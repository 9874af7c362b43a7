// Stand-in for AndroidX's ViewModelProvider.OnRequeryFactory (obfuscated as c.o.a0): b is told of a reused view model.
package c.o;

public abstract class a0 {
    public abstract void b(v model);
}
