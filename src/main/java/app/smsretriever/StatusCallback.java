/*
 * Binder callback interface that delivers a single Status result.
 */
package app.smsretriever;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public interface StatusCallback extends IInterface
{
	void onStatusResult(Status status) throws RemoteException;
}
