// Stand-in for AndroidX's MutableLiveData: setValue sets the value and tells the observers; observe gets the current value at once.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public final class MutableLiveData<T> {
    public final List<Observer<? super T>> observers = new ArrayList<>();
    public boolean set;
    public T value;

    public void setValue(T value) {
        this.value = value;
        this.set = true;
        for (Observer<? super T> observer : new ArrayList<>(observers)) {
            observer.onChanged(value);
        }
    }

    public void observe(Object owner, Observer<? super T> observer) {
        observers.add(observer);
        if (set) {
            observer.onChanged(value);
        }
    }
}
