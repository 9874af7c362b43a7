package e.a.a.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BillingThreadsTest {

    @Test
    public void threadNamesCount() {
        h_2 factory = new h_2(null);
        assertEquals("PlayBillingLibrary-1", factory.newThread(() -> { }).getName());
        assertEquals("PlayBillingLibrary-2", factory.newThread(() -> { }).getName());
    }

    @Test
    public void disconnectLeavesTheClientNotReadyAndReportsIt() {
        d_2 client = new d_2(null, true, RuntimeEnvironment.getApplication(), null);
        List<f_2> results = new ArrayList<>();
        e_2 listener = new e_2() {
            @Override
            public void a(f_2 result) {
                results.add(result);
            }

            @Override
            public void b() {
            }
        };
        client.d(listener);
        assertTrue(client.b());
        new i(new k(client, listener)).run();
        assertFalse(client.b());
        assertEquals(2, results.size());
        assertSame(l.j, results.get(1));
    }
}
