// Stand-in for AndroidX's ViewModel; onCleared is public as the app calls it when it replaces a stored model.
package androidx.lifecycle;

public abstract class ViewModel {
    public void onCleared() {
    }
}
