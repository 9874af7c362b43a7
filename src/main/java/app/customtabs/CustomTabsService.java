/*
 * Client-side Binder proxy that forwards two calls to a remote service identified by the interface
 * token written at the start of each call. Proxy wraps a remote IBinder and sends newSession as
 * transaction 3 and warmup as transaction 2. Each call writes the token and its argument into a
 * data parcel and sends it synchronously. It then rethrows any exception recorded in the reply,
 * reads one int as the boolean result, and recycles both parcels in finally.
 */
package app.customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface CustomTabsService extends IInterface
{
	boolean newSession(CustomTabsCallback callback) throws RemoteException;
	boolean warmup(long flags) throws RemoteException;

	abstract class Stub extends Binder implements CustomTabsService
	{
		public static final int transactionCode = 0;

		public static class Proxy implements CustomTabsService
		{
			public IBinder remote;
			public Proxy(IBinder remote) { this.remote = remote; }

			@Override
			public boolean newSession(CustomTabsCallback callback) throws RemoteException
			{
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				boolean result;
				try
				{
					data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
					// The callback is cast to CustomTabsCallback.Stub and written as a binder, so
					// the remote side can call back through it; any other CustomTabsCallback
					// implementation makes the cast throw ClassCastException.
					data.writeStrongBinder((CustomTabsCallback.Stub) callback);
					// the reply is read even when the transaction fails
					if (!remote.transact(3, data, reply, 0))
					{
						int unusedCode = Stub.transactionCode;
					}
					reply.readException();
					// readException must come first because the reply begins with its exception
					// status; after it, any nonzero int means true.
					result = reply.readInt() != 0;
				} finally
				{
					reply.recycle();
					data.recycle();
				}
				return result;
			}

			@Override
			public IBinder asBinder()
			{
				return remote;
			}

			@Override
			public boolean warmup(long flags) throws RemoteException
			{
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				boolean result;
				try
				{
					data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
					data.writeLong(flags);
					// the reply is read even when the transaction fails
					if (!remote.transact(2, data, reply, 0))
					{
						int unusedCode = Stub.transactionCode;
					}
					reply.readException();
					result = reply.readInt() != 0;
				} finally
				{
					reply.recycle();
					data.recycle();
				}
				return result;
			}
		}

	}

}
