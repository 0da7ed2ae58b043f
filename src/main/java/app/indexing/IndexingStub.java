/*
 * Base binder stub built with a null descriptor. Subclasses inherit a final dispatchTransact whose
 * throw null raises a NullPointerException.
 */
package app.indexing;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import common.internal.InterfaceStub;

public class IndexingStub extends InterfaceStub implements IInterface {
  protected IndexingStub() {
    super(null);
  }
  // Always fails; this stub handles no transactions.
  @Override
  public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    throw null;
  }
}
