// Stand-in for AndroidX's Observer (obfuscated as c.o.p).
package c.o;

public interface p {
    void a(Object value);
}
