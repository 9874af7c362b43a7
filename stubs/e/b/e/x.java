// Stand-in for Gson's TypeAdapter (obfuscated as e.b.e.x).
package e.b.e;

public abstract class x<T> {
}
