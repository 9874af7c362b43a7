// Stand-in for Gson's DefaultDateTypeAdapter (obfuscated as e.b.e.a): a date type and its pattern.
package e.b.e;

public final class a extends x<Object> {
    public final Class<?> dateType;
    public final String pattern;

    public a(Class<?> dateType, String pattern) {
        this.dateType = dateType;
        this.pattern = pattern;
    }
}
