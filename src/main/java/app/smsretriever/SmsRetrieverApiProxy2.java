/*
 * Client-side proxy for the SMS retriever service: each method writes its arguments into an
 * interface parcel and sends them under a fixed transaction code. Codes 1 and 2 start the
 * retriever, 3 and 6 take a plain status callback, 4 asks for the permission state and 5 checks a
 * package. Every method writes its callback last, after any string, and the receiving side must
 * read in that same order.
 */
package app.smsretriever;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class SmsRetrieverApiProxy2 extends SmsRetrieverApiProxy implements IInterface {
  /**
   * The descriptor given here names the remote interface that this proxy talks to.
   */
  public SmsRetrieverApiProxy2(IBinder binder) { super(binder, "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService"); }

  public final void requestStatusCallback(com.google.android.gms.common.api.internal.IStatusCallback callback) throws RemoteException {
    Parcel parcel = obtainInterfaceParcel();
    ParcelUtils.writeStrongInterface(parcel, callback);
    transact(3, parcel);
  }

  public final void requestAutofillStatus(com.google.android.gms.common.api.internal.IStatusCallback callback) throws RemoteException {
    Parcel parcel = obtainInterfaceParcel();
    ParcelUtils.writeStrongInterface(parcel, callback);
    transact(6, parcel);
  }

  public final void startSmsRetriever(StatusCallback callback) throws RemoteException {
    Parcel parcel = obtainInterfaceParcel();
    ParcelUtils.writeStrongInterface(parcel, callback);
    transact(1, parcel);
  }

  /**
   * paramString may be null, which Parcel.writeString encodes as a null string.
   */
  public final void startSmsRetrieverWithKey(String paramString, StatusCallback callback) throws RemoteException {
    Parcel parcel = obtainInterfaceParcel();
    parcel.writeString(paramString);
    ParcelUtils.writeStrongInterface(parcel, callback);
    transact(2, parcel);
  }

  /**
   * The reply comes back through AutofillPermissionStateCallback as a status and an int.
   */
  public final void requestPermissionState(AutofillPermissionStateCallback callback) throws RemoteException {
    Parcel parcel = obtainInterfaceParcel();
    ParcelUtils.writeStrongInterface(parcel, callback);
    transact(4, parcel);
  }

  /**
   * The reply comes back through StatusAndFlagCallback as a status and a boolean.
   */
  public final void checkPackageSupport(String paramString, StatusAndFlagCallback callback) throws RemoteException {
    Parcel parcel = obtainInterfaceParcel();
    parcel.writeString(paramString);
    ParcelUtils.writeStrongInterface(parcel, callback);
    transact(5, parcel);
  }
}
