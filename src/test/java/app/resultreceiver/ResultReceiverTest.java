/*
 * Checks ResultHandler.MyResultReceiver as a Binder. A hand-built transaction 1 carries the
 * interface token, a result code, a presence flag and a Bundle, and it reaches onReceiveResult.
 * The interface query answers with the descriptor.
 */
package app.resultreceiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultReceiverTest {
    private static final String DESCRIPTOR = "android.support.v4.os.IResultReceiver";

    @Test
    public void transactionOneReachesTheHandler() throws Exception {
        Bundle[] got = new Bundle[1];
        IBinder binder = new ResultHandler.MyResultReceiver(new ResultHandler() {
            @Override
            public void onReceiveResult(int resultCode, Bundle resultData) {
                resultData.putInt("code", resultCode);
                got[0] = resultData;
            }
        });
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        data.writeInt(7);
        // The 1 marks that a Bundle follows, and the Bundle is written right after it.
        data.writeInt(1);
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        bundle.writeToParcel(data, 0);
        // Sent one-way with no reply parcel; the handler's record of the Bundle and the code is
        // checked right after.
        assertTrue(binder.transact(1, data, null, IBinder.FLAG_ONEWAY));
        assertEquals("v", got[0].getString("k"));
        assertEquals(7, got[0].getInt("code"));

        Parcel reply = Parcel.obtain();
        // INTERFACE_TRANSACTION writes the descriptor into the reply as a string.
        assertTrue(binder.transact(IBinder.INTERFACE_TRANSACTION, Parcel.obtain(), reply, 0));
        assertEquals(DESCRIPTOR, reply.readString());
    }
}
