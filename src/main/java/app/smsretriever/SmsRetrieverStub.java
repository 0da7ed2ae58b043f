/*
 * Base binder for incoming service callbacks. onTransact checks each user-range call's descriptor
 * and then hands the call to handleRequest, which subclasses override.
 */
package app.smsretriever;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class SmsRetrieverStub extends Binder implements IInterface
{
	@Override
	public final IBinder asBinder()
	{
		return this;
	}
	
	public SmsRetrieverStub(String descriptor)
	{
		attachInterface(this, descriptor);
	}
	
	/**
	 * The base version throws a NullPointerException, so every subclass must override it.
	 */
	public boolean handleRequest(int code, Parcel parcel, Parcel out, int flags) throws RemoteException
	{
		throw null;
	}
	
	@Override
	public final boolean onTransact(int code, Parcel parcel, Parcel out, int flags) throws RemoteException
	{
		// codes above LAST_CALL_TRANSACTION are offered to the framework first
		if(code > 16777215)
		{
			if(super.onTransact(code, parcel, out, flags))
				return true;
		}
		else parcel.enforceInterface(this.getInterfaceDescriptor());
		return handleRequest(code, parcel, out, flags);
	}
}
