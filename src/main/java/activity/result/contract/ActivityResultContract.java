package activity.result.contract;

import android.content.Intent;

/**
 * Turns an activity's result code and data into the output type O.
 */
public abstract class ActivityResultContract<I, O> {
    public abstract O parseResult(int resultCode, Intent intent);
}
