/*
 * Checks CustomTabsService.Stub.Proxy against a local Binder. The Binder enforces the service
 * interface token, records each transaction code with its argument, and replies with no exception
 * and an int.
 */
package app.customtabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CustomTabsServiceTest {

    @Test
    public void proxyTransactsAndReadsTheReply() throws Exception {
        CustomTabsCallback.Stub callback = new CustomTabsCallback.Stub();
        List<Object> seen = new ArrayList<>();
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("android.support.customtabs.ICustomTabsService");
                seen.add(code);
                seen.add(code == 3 ? data.readStrongBinder() : data.readLong());
                reply.writeNoException();
                // Transaction 3 carries the callback binder and answers 1, which newSession reads
                // as true. Transaction 2 carries a long and answers 0, so warmup(42L) returns
                // false.
                reply.writeInt(code == 3 ? 1 : 0);
                return true;
            }
        };
        CustomTabsService.Stub.Proxy proxy = new CustomTabsService.Stub.Proxy(service);
        assertTrue(proxy.newSession(callback));
        assertFalse(proxy.warmup(42L));
        assertEquals(3, seen.get(0));
        assertSame(callback, seen.get(1));
        assertEquals(2, seen.get(2));
        assertEquals(42L, seen.get(3));
    }
}
