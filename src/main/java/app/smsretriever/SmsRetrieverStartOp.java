/*
 * Operation run with the connected SmsRetrieverClient and a TaskCompletionSource. It passes the
 * source, inside an AutofillStatusCallback, to the service's requestStatusCallback.
 */
package app.smsretriever;

import android.os.RemoteException;

import app.apiclient.ThrowingBiConsumer;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class SmsRetrieverStartOp implements ThrowingBiConsumer
{
	public final SmsCodeAutofillClient api;
	
	@Override
	public final void accept(Object clientObject, Object sourceObject) throws RemoteException
	{
		SmsCodeAutofillClient retrieverApi = api;
		// The arguments are cast without checks, so other types throw ClassCastException.
		SmsRetrieverClient client = (SmsRetrieverClient)clientObject;
		TaskCompletionSource completionSource = (TaskCompletionSource)sourceObject;
		
		AutofillStatusCallback call = new AutofillStatusCallback(retrieverApi, completionSource);
		
		((SmsRetrieverApiProxy2)client.getService()).requestStatusCallback(call);
	}

	public SmsRetrieverStartOp(SmsCodeAutofillClient api)
	{
		this.api = api;
	}
}
