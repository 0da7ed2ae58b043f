package app.smsretriever;

import com.google.android.gms.common.api.Status;

import app.apiclient.TaskResults;

import app.tasks.TaskCompletionSource;

/**
 * Hands the service's Status and flag to the task. The api argument is not kept.
 */
public final class TaskStatusCallback extends StatusAndFlagCallbackStub
{
	public final TaskCompletionSource completionSource;
	
	public TaskStatusCallback(SmsRetrieverApi api, TaskCompletionSource completionSource)
	{
		this.completionSource = completionSource;
	}
	
	@Override
	public final void onStatusAndFlag(Status stat, boolean param2)
	{
		TaskResults.completeTask(stat, param2, completionSource);
	}
}
