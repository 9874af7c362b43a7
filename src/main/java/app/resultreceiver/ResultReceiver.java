/*
 * Server-side Binder stub that receives a result code and an optional Bundle from another process
 * and passes them to the receiver held by ResultHandler.MyResultReceiver. The constructor
 * registers the stub under its interface token. onTransact answers one fixed code by writing that
 * token back, and decodes transaction 1 into onReceiveResult. Other codes go to Binder. Proxy only
 * wraps a remote binder.
 */
package app.resultreceiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ResultReceiver extends IInterface
{
	public static abstract class Stub extends Binder implements ResultReceiver
	{
		public static final int transactionCode = 0;

		public Stub()
		{
			attachInterface(this, "android.support.v4.os.IResultReceiver");
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
		{
			switch (code)
			{
			case 1598968902:
				reply.writeString("android.support.v4.os.IResultReceiver");
				return true;
			case 1:
			{
				data.enforceInterface("android.support.v4.os.IResultReceiver");
				int resultCode = data.readInt();
				// A leading int says whether a Bundle follows: zero gives null, anything else
				// reads the Bundle from the rest of the parcel.
				Bundle resultData = (data.readInt() != 0) ? Bundle.CREATOR.createFromParcel(data) : null;
				((ResultHandler.MyResultReceiver) this).receiver.getClass();
				((ResultHandler.MyResultReceiver) this).receiver.onReceiveResult(resultCode, resultData);
				return true;
			}
			default:
				return super.onTransact(code, data, reply, flags);
			}
		}

		@Override
		public IBinder asBinder()
		{
			return this;
		}

		public static class Proxy implements ResultReceiver
		{
			public IBinder remote;
			public Proxy(IBinder remote) { this.remote = remote; }

			@Override
			public IBinder asBinder()
			{
				return remote;
			}
		}

	}

}
