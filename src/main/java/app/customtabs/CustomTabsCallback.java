package app.customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The callback binder a CustomTabsService session is opened with.
 */
public interface CustomTabsCallback extends IInterface
{
	class Stub extends Binder implements CustomTabsCallback
	{
		public Stub()
		{
			attachInterface(this, "android.support.customtabs.ICustomTabsCallback");
		}

		@Override
		public IBinder asBinder()
		{
			return this;
		}
	}
}
