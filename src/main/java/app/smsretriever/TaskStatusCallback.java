/*
 * Callback that settles a TaskCompletionSource. TaskUtil.setResultOrApiException sets the flag as
 * the result on a successful Status, and otherwise fails the task with an ApiException.
 */
package app.smsretriever;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.api.internal.TaskUtil;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskStatusCallback extends OngoingSmsRequestCallbackStub
{
	public final TaskCompletionSource completionSource;
	
	public TaskStatusCallback(SmsCodeAutofillClient api, TaskCompletionSource completionSource)
	{
		this.completionSource = completionSource;
	}
	
	@Override
	public final void onStatusAndFlag(Status stat, boolean param2)
	{
		TaskUtil.setResultOrApiException(stat, param2, completionSource);
	}
}
