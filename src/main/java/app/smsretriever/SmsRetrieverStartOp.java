package app.smsretriever;

import android.os.RemoteException;

import app.apiclient.ThrowingBiConsumer;

import app.tasks.TaskCompletionSource;

/**
 * Deferred call that starts SMS retrieval once the client is connected. The first argument must be
 * a SmsRetrieverClient and the second a TaskCompletionSource.
 */
public final class SmsRetrieverStartOp implements ThrowingBiConsumer
{
	public final SmsRetrieverApi api;
	
	@Override
	public final void accept(Object clientObject, Object sourceObject) throws RemoteException
	{
		SmsRetrieverApi retrieverApi = api;
		SmsRetrieverClient client = (SmsRetrieverClient)clientObject;
		TaskCompletionSource completionSource = (TaskCompletionSource)sourceObject;
		
		// The callback settles completionSource when the service replies.
		SmsRetrieverCallback call = new SmsRetrieverCallback(retrieverApi, completionSource);
		
		((SmsRetrieverApiService)client.getService()).startSmsRetriever(call);
	}

	public SmsRetrieverStartOp(SmsRetrieverApi api)
	{
		this.api = api;
	}
}
