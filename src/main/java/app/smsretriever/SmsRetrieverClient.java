package app.smsretriever;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

import app.apiclient.ConnectionCallbacks;
import app.apiclient.ConnectionFailedListener;

import app.gmsclient.ClientSettings;
import app.gmsclient.GmsClient;

/**
 * Client for the SMS retriever service, with API id 126.
 */
public final class SmsRetrieverClient extends GmsClient
{
	@Override
	public final IInterface createServiceInterface(IBinder b)
	{
		if(b == null)
			return null;
		
		IInterface i = b.queryLocalInterface("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
		if(i instanceof SmsRetrieverApiService)
			return (SmsRetrieverApiService)i;
			
		return new SmsRetrieverApiService(b);
	}
	
	public SmsRetrieverClient(Context context, Looper looper, ClientSettings instance, ConnectionCallbacks callbacks, ConnectionFailedListener listener)
	{
		super(context, looper, 126, instance, callbacks, listener);
	}
	
	/**
	 * True, so the availability check may run before connecting.
	 */
	@Override
	public final boolean supportsAvailabilityCheck()
	{
		return true;
	}
	
	@Override
	public final Feature[] getRequiredFeatures()
	{
		return SmsRetrieverFeatures.features;
	}
	
	/**
	 * Lowest service APK version that may serve this client; older installs are refused.
	 */
	@Override
	public final int getMinApkVersion()
	{
		return 12451000;
	}
	
	@Override
	public final String getStartServiceAction()
	{
		return "com.google.android.gms.auth.api.phone.service.SmsRetrieverApiService.START";
	}
	
	/**
	 * Must match the descriptor in createServiceInterface and in the proxy, or token checks fail.
	 */
	@Override
	public final String getDescriptor()
	{
		return "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService";
	}
}
