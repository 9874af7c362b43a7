// Stand-in for AndroidX's MutableLiveData (obfuscated as c.o.o): i sets the value and tells the observers, d observes and gets the current value at once.
package c.o;

import java.util.ArrayList;
import java.util.List;

public final class o<T> {
    public final List<p> observers = new ArrayList<>();
    public boolean set;
    public T value;

    public void i(T value) {
        this.value = value;
        this.set = true;
        for (p observer : new ArrayList<>(observers)) {
            observer.a(value);
        }
    }

    public void d(Object owner, p observer) {
        observers.add(observer);
        if (set) {
            observer.a(value);
        }
    }
}
