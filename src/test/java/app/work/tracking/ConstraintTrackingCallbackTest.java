package app.work.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import org.junit.Test;

public class ConstraintTrackingCallbackTest {

    @Test
    public void retriesWhenUnmetElseFollowsTheCompleter() {
        ConstraintTrackingWorker unmet = new ConstraintTrackingWorker();
        unmet.t = true;
        new ConstraintTrackingCallback(unmet, new e.b.c.a.a.a()).run();
        assertEquals(ConstraintTrackingWorker.RETRY, unmet.u.get());

        ConstraintTrackingWorker met = new ConstraintTrackingWorker();
        e.b.c.a.a.a completer = new e.b.c.a.a.a();
        new ConstraintTrackingCallback(met, completer).run();
        assertFalse(met.u.isDone());
        completer.set("success");
        assertEquals("success", met.u.get());
    }
}
