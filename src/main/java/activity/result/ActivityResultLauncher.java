package activity.result;

/**
 * Returned by ActivityResultRegistry.register; unregister releases the key.
 */
public abstract class ActivityResultLauncher<I> {
    public abstract void unregister();
}
