package app.resultreceiver;

import android.os.Bundle;

/**
 * Receives the results that reach its MyResultReceiver; the default does nothing with them.
 */
public class ResultHandler {

	public void onReceiveResult(int resultCode, Bundle resultData) {
	}

	/** The binder side: hands transaction 1 to its receiver. */
	public static class MyResultReceiver extends ResultReceiver.Stub {
		public final ResultHandler receiver;

		public MyResultReceiver(ResultHandler receiver) {
			this.receiver = receiver;
		}
	}
}
