/*
 * Checks ActivityResultRegistry and ActivityResult under Robolectric. One test registers keys with
 * a contract that joins the result code and the intent's action. It steers request-code choice
 * through a scripted Random and dispatches results by code, including one that arrives after its
 * key was unregistered. The other test writes two results to one Parcel, reads them back in order
 * and checks their text form.
 */
package activity.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Parcel;

import activity.result.contract.ActivityResultContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class ActivityResultRegistryTest {
    /**
     * Parses to the code followed by the action, so -1 with action "done" gives "-1done", and a
     * null intent gives the code alone, as "0".
     */
    private final ActivityResultContract<Void, String> contract = new ActivityResultContract<Void, String>() {
        @Override
        public String parseResult(int resultCode, Intent intent) {
            return resultCode + (intent == null ? "" : intent.getAction());
        }
    };

    @Test
    public void registerDispatchKeepAndUnregister() {
        ActivityResultRegistry registry = new ActivityResultRegistry() {
        };
        // Draws 0, 0, then 5: codes start above the low 16-bit range, and a taken one is drawn again.
        registry.random = new Random() {
            int calls;

            @Override
            public int nextInt(int bound) {
                return calls++ < 2 ? 0 : 5;
            }
        };
        List<String> got = new ArrayList<>();
        // The first draw is 0 and the code comes out as 0x10000 (65536), so a draw of 5 later
        // gives 0x10005.
        registry.register("a", contract, got::add);
        int code = registry.keyToRequestCode.get("a");
        assertEquals(0x10000, code);
        // Registering a key that is already present keeps its request code instead of taking a new
        // one.
        registry.register("a", contract, got::add);
        assertEquals(code, (int) registry.keyToRequestCode.get("a"));
        // A code that belongs to a registered key returns true and hands the parsed result to that
        // key's callback.
        assertTrue(registry.dispatchResult(code, -1, new Intent("done")));
        assertEquals(Arrays.asList("-1done"), got);
        // An unknown code such as code + 1 returns false and reaches no callback.
        assertFalse(registry.dispatchResult(code + 1, -1, null));

        // Unregistered while its result is pending: the code stays and the result is kept.
        ActivityResultLauncher<Void> launcher = registry.register("b", contract, got::add);
        int codeB = registry.keyToRequestCode.get("b");
        assertEquals(0x10005, codeB);
        // Putting "b" into pendingKeys by hand makes it count as awaiting a result, so unregister
        // keeps its code.
        registry.pendingKeys.add("b");
        launcher.unregister();
        // The result is accepted, but got still holds one entry, so it is held rather than
        // delivered.
        assertTrue(registry.dispatchResult(codeB, 0, null));
        assertEquals(1, got.size());
        // Registering "b" again delivers the held "0" at once. The unregister that follows, with
        // nothing pending, drops the key and its code, so a later dispatch to codeB returns false.
        registry.register("b", contract, got::add).unregister();
        assertEquals(Arrays.asList("-1done", "0"), got);
        assertNull(registry.keyToRequestCode.get("b"));
        assertFalse(registry.dispatchResult(codeB, 0, null));
    }

    @Test
    public void activityResultParcelsAndNamesItsCode() {
        Parcel parcel = Parcel.obtain();
        // Both results go into one Parcel in turn; rewinding to position 0 lets them be read back
        // in the same order.
        new ActivityResult(-1, new Intent("done")).writeToParcel(parcel, 0);
        new ActivityResult(0, null).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ActivityResult ok = ActivityResult.CREATOR.createFromParcel(parcel);
        ActivityResult canceled = ActivityResult.CREATOR.createFromParcel(parcel);
        assertEquals(-1, ok.resultCode);
        assertEquals("done", ok.data.getAction());
        assertNull(canceled.data);
        // toString names the code by its constant: RESULT_OK for -1 and RESULT_CANCELED for 0.
        assertTrue(ok.toString().startsWith("ActivityResult{resultCode=RESULT_OK, data=Intent"));
        assertEquals("ActivityResult{resultCode=RESULT_CANCELED, data=null}", canceled.toString());
    }
}
