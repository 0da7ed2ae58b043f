/*
 * Binder callback interface that delivers a Status together with a boolean flag.
 */
package app.smsretriever;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public interface StatusAndFlagCallback extends IInterface
{
	public void onStatusAndFlag(Status stat, boolean flag) throws RemoteException;
}
