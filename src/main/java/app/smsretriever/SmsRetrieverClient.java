/*
 * GmsClient for the SMS retriever service. It names the start action, the descriptor, the required
 * features and the minimum service version, and it wraps the bound binder in an
 * SmsRetrieverApiProxy2 that operations fetch through getService.
 */
package app.smsretriever;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;

public final class SmsRetrieverClient extends GmsClient
{
	@Override
	public final IInterface createServiceInterface(IBinder b)
	{
		// No binder means no service interface.
		if(b == null)
			return null;
		
		// Reuses the local implementation when the binder lives in this process and already is an
		// SmsRetrieverApiProxy2. Otherwise it wraps the remote binder.
		IInterface i = b.queryLocalInterface("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
		if(i instanceof SmsRetrieverApiProxy2)
			return (SmsRetrieverApiProxy2)i;
			
		return new SmsRetrieverApiProxy2(b);
	}
	
	public SmsRetrieverClient(Context context, Looper looper, ClientSettings instance, ConnectionCallbacks callbacks, OnConnectionFailedListener listener)
	{
		// 126 is the service id handed to GmsClient for this API.
		super(context, looper, 126, instance, callbacks, listener);
	}
	
	@Override
	public final boolean usesClientTelemetry()
	{
		return true;
	}
	
	@Override
	public final Feature[] getRequiredFeatures()
	{
		return SmsFeatures.features;
	}
	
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
	
	@Override
	public final String getServiceDescriptor()
	{
		return "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService";
	}
}
