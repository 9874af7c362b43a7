// Stand-in for the Kotlin runtime's EmptyList (obfuscated as g.g.e_2): the shared empty list.
package g.g;

import java.util.AbstractList;

public final class e_2 extends AbstractList {
    public static final e_2 m = new e_2();

    private e_2() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
