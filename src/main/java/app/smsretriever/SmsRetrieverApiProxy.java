/*
 * Client-side binder proxy for the SMS retriever service. obtainInterfaceParcel starts a request
 * parcel with the fixed descriptor token, and transact sends it to the remote binder.
 */
package app.smsretriever;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class SmsRetrieverApiProxy implements IInterface
{
	public final IBinder remote;
	public final String descriptor;
	
	public final Parcel obtainInterfaceParcel()
	{
		Parcel p = Parcel.obtain();
		p.writeInterfaceToken(descriptor);
		return p;
	}
	
	/**
	 * Recycles both parcels even on failure, so the caller must not reuse the request parcel.
	 * readException rethrows an exception written by the remote side.
	 */
	public final void transact(int code, Parcel parcel) throws RemoteException
	{
		Parcel p = Parcel.obtain();
		try
		{
			remote.transact(code, parcel, p, 0);
			p.readException();
		}
		finally
		{
			parcel.recycle();
			p.recycle();
		}
	}
	
	/**
	 * The second argument is ignored; the descriptor is always the fixed service name.
	 */
	public SmsRetrieverApiProxy(IBinder remote, String unused)
	{
		this.remote = remote;
		this.descriptor = "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService";
	}
	
	@Override
	public final IBinder asBinder()
	{
		return remote;
	}
}
