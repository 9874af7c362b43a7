package activity.result;

/**
 * Receives the parsed result registered under a key of ActivityResultRegistry.
 */
public interface ActivityResultCallback<O> {
    void onActivityResult(O result);
}
