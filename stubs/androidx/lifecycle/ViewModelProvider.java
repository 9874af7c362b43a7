// Stand-in for AndroidX's ViewModelProvider: its Factory, KeyedFactory and OnRequeryFactory, public as the app calls them.
package androidx.lifecycle;

public class ViewModelProvider {
    public interface Factory {
        <T extends ViewModel> T create(Class<T> modelClass);
    }

    // Told of a view model reused from the store.
    public abstract static class OnRequeryFactory {
        public abstract void onRequery(ViewModel viewModel);
    }

    public abstract static class KeyedFactory implements Factory {
        public abstract <T extends ViewModel> T create(String key, Class<T> modelClass);

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            throw new UnsupportedOperationException("a keyed factory needs a key");
        }
    }
}
