// Stand-in for AndroidX's ViewModel (obfuscated as c.o.v): a() is onCleared.
package c.o;

public abstract class v {
    public void a() {
    }
}
