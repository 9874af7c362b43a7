/*
 * Links string keys to random request codes and to callback and contract pairs, and routes
 * incoming activity results to them. register assigns or reuses a key's request code, stores the
 * callback and hands over any result that arrived while no callback was set. dispatchResult finds
 * the key by request code and either calls the callback at once or keeps the raw result in
 * savedResults for a later register. The launcher that register returns calls cleanUpKey, which
 * drops the key's mappings and any held result; requestCodeToKey and keyToRequestCode are updated
 * together.
 */
package activity.result;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public abstract class ActivityResultRegistry {
    public static class CallbackEntry<O> {
        public final ActivityResultCallback<O> callback;
        public final ActivityResultContract<?, O> contract;

        public CallbackEntry(ActivityResultCallback<O> activityResultCallback, ActivityResultContract<?, O> activityResultContract) {
            this.callback = activityResultCallback;
            this.contract = activityResultContract;
        }
    }

    public static class PendingCallback {
    }

    public Random random = new Random();
    public final Map<String, PendingCallback> keyToCallback = new HashMap();
    public final transient Map<String, CallbackEntry<?>> keyToEntry = new HashMap();
    public final Map<String, Integer> keyToRequestCode = new HashMap();
    public ArrayList<String> pendingKeys = new ArrayList<>();
    public final Map<String, Object> pendingResults = new HashMap();
    public final Map<Integer, String> requestCodeToKey = new HashMap();
    public final Bundle savedResults = new Bundle();

    /**
     * Returns false only for a request code no key owns, so the caller can handle the result
     * another way; a known code always returns true, whether delivered or stored.
     */
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = this.requestCodeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        this.pendingKeys.remove(key);
        CallbackEntry entry = this.keyToEntry.get(key);
        if (entry != null && entry.callback != null) {
            entry.callback.onActivityResult(entry.contract.parseResult(resultCode, data));
            return true;
        }
        // With no callback, the raw code and Intent are kept under the key and parsed later by the
        // contract that register receives; any older pendingResults value for the key is
        // discarded.
        this.pendingResults.remove(key);
        this.savedResults.putParcelable(key, new ActivityResult(resultCode, data));
        return true;
    }

    public final <I, O> ActivityResultLauncher<I> register(String key, ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        Integer existingRequestCode = this.keyToRequestCode.get(key);
        int requestCode;
        if (existingRequestCode == null) {
            // A draw from 0..0x7ffeffff shifted up by 0x10000 gives 0x10000..0x7fffffff, which is
            // positive, cannot overflow and stays above the low 16-bit range. A draw of 5 yields
            // 65541; if that code is already mapped, a fresh draw is shifted again.
            requestCode = this.random.nextInt(0x7fff0000);
            while (true) {
                requestCode += 0x10000;
                if (!this.requestCodeToKey.containsKey(requestCode)) {
                    break;
                }
                requestCode = this.random.nextInt(0x7fff0000);
            }
            this.requestCodeToKey.put(requestCode, key);
            this.keyToRequestCode.put(key, requestCode);
        } else {
            requestCode = existingRequestCode;
        }
        this.keyToEntry.put(key, new CallbackEntry<>(callback, contract));
        // Results held while no callback was set go to the new callback at once, the
        // pendingResults value unparsed and the savedResults entry parsed through the contract,
        // and each is removed so it arrives only once.
        if (this.pendingResults.containsKey(key)) {
            Object pendingResult = this.pendingResults.get(key);
            this.pendingResults.remove(key);
            callback.onActivityResult((O) pendingResult);
        }
        ActivityResult activityResult = (ActivityResult) this.savedResults.getParcelable(key);
        if (activityResult != null) {
            this.savedResults.remove(key);
            callback.onActivityResult(contract.parseResult(activityResult.resultCode, activityResult.data));
        }
        return new ActivityResultLauncher<I>() {
            @Override
            public void unregister() {
                ActivityResultRegistry.this.cleanUpKey(key);
            }
        };
    }

    public final void cleanUpKey(String key) {
        Integer remove;
        // While the key is listed in pendingKeys, its request code mappings stay so a result still
        // on its way can be matched by dispatchResult.
        if (!this.pendingKeys.contains(key) && (remove = this.keyToRequestCode.remove(key)) != null) {
            this.requestCodeToKey.remove(remove);
        }
        this.keyToEntry.remove(key);
        if (this.pendingResults.containsKey(key)) {
            StringBuilder sb = new StringBuilder();
            sb.append("Dropping pending result for request ");
            sb.append(key);
            sb.append(": ");
            sb.append(this.pendingResults.get(key));
            Log.w("ActivityResultRegistry", sb.toString());
            this.pendingResults.remove(key);
        }
        if (this.savedResults.containsKey(key)) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("Dropping pending result for request ");
            sb2.append(key);
            sb2.append(": ");
            sb2.append((Object) this.savedResults.getParcelable(key));
            Log.w("ActivityResultRegistry", sb2.toString());
            this.savedResults.remove(key);
        }
        PendingCallback pendingCallback = this.keyToCallback.get(key);
        if (pendingCallback != null) {
            throw null;
        }
    }

}
