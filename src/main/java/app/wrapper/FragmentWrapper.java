/*
 * Defines the binder interface for querying and driving a fragment across a process boundary, plus
 * the Stub that serves it. Stub.asInterface turns a binder into a FragmentWrapper, returning the
 * in-process object when one is found and a FragmentWrapperProxy otherwise. On the serving side,
 * oqddtttpsr maps each transaction code to one interface method: codes 2–19 are getters that write
 * a result into the reply, and codes 20–27 read their arguments from the request. Activities,
 * views and resources cross as ObjectWrapper binders, and related fragments cross as
 * FragmentWrapper binders rather than raw objects.
 */
package app.wrapper;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import common.internal.InterfaceStub;
import com.google.android.gms.internal.common.tthmnequln_2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface FragmentWrapper extends IInterface {

    public abstract class Stub extends InterfaceStub implements FragmentWrapper {
        /**
         * Registers the same descriptor string that asInterface queries, so the two literals must
         * change together or local lookups stop matching.
         */
        public Stub() {
            super("com.google.android.gms.dynamic.IFragmentWrapper");
        }

        /**
         * A null binder yields null. queryLocalInterface returns the in-process object when the
         * binder is local, so same-process callers skip parceling entirely; any other binder is
         * wrapped in a FragmentWrapperProxy.
         */
        @NonNull
        public static FragmentWrapper asInterface(@NonNull IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.dynamic.IFragmentWrapper");
            if (queryLocalInterface instanceof FragmentWrapper) {
                return (FragmentWrapper) queryLocalInterface;
            }
            return new FragmentWrapperProxy(iBinder);
        }

        // Dispatches incoming transaction codes to the wrapper methods.
        @Override
        public final boolean oqddtttpsr(int i, @NonNull Parcel parcel, @NonNull Parcel parcel2, int i2) throws RemoteException {
            // Each code must match the number the calling side sends for the same method. Getters
            // write the no-exception header before the result, because the reader checks for an
            // exception before it reads the payload.
            switch (i) {
                case 2:
                    ObjectWrapper activity = getActivity();
                    parcel2.writeNoException();
                    tthmnequln_2.qhoahqxrkc(parcel2, activity);
                    return true;
                case 3:
                    Bundle arguments = getArguments();
                    parcel2.writeNoException();
                    tthmnequln_2.ibzphkbtmt(parcel2, arguments);
                    return true;
                // Example: code 4 for a fragment whose id is 7 produces a reply holding the
                // no-exception header followed by the int 7.
                case 4:
                    int id = getId();
                    parcel2.writeNoException();
                    parcel2.writeInt(id);
                    return true;
                case 5:
                    FragmentWrapper parentFragment = getParentFragment();
                    parcel2.writeNoException();
                    tthmnequln_2.qhoahqxrkc(parcel2, parentFragment);
                    return true;
                case 6:
                    ObjectWrapper wrappedResources = getWrappedResources();
                    parcel2.writeNoException();
                    tthmnequln_2.qhoahqxrkc(parcel2, wrappedResources);
                    return true;
                case 7:
                    boolean retainInstance = getRetainInstance();
                    parcel2.writeNoException();
                    // Booleans are written with a tthmnequln_2 helper rather than a raw writeInt,
                    // so the reading side must use the matching reader.
                    tthmnequln_2.feyxvdiekx(parcel2, retainInstance);
                    return true;
                case 8:
                    String tag = getTag();
                    parcel2.writeNoException();
                    parcel2.writeString(tag);
                    return true;
                case 9:
                    FragmentWrapper targetFragment = getTargetFragment();
                    parcel2.writeNoException();
                    tthmnequln_2.qhoahqxrkc(parcel2, targetFragment);
                    return true;
                case 10:
                    int targetRequestCode = getTargetRequestCode();
                    parcel2.writeNoException();
                    parcel2.writeInt(targetRequestCode);
                    return true;
                case 11:
                    boolean userVisibleHint = getUserVisibleHint();
                    parcel2.writeNoException();
                    tthmnequln_2.feyxvdiekx(parcel2, userVisibleHint);
                    return true;
                case 12:
                    ObjectWrapper view = getView();
                    parcel2.writeNoException();
                    tthmnequln_2.qhoahqxrkc(parcel2, view);
                    return true;
                case 13:
                    boolean isAdded = isAdded();
                    parcel2.writeNoException();
                    tthmnequln_2.feyxvdiekx(parcel2, isAdded);
                    return true;
                case 14:
                    boolean isDetached = isDetached();
                    parcel2.writeNoException();
                    tthmnequln_2.feyxvdiekx(parcel2, isDetached);
                    return true;
                case 15:
                    boolean isHidden = isHidden();
                    parcel2.writeNoException();
                    tthmnequln_2.feyxvdiekx(parcel2, isHidden);
                    return true;
                case 16:
                    boolean isInLayout = isInLayout();
                    parcel2.writeNoException();
                    tthmnequln_2.feyxvdiekx(parcel2, isInLayout);
                    return true;
                case 17:
                    boolean isRemoving = isRemoving();
                    parcel2.writeNoException();
                    tthmnequln_2.feyxvdiekx(parcel2, isRemoving);
                    return true;
                case 18:
                    boolean isResumed = isResumed();
                    parcel2.writeNoException();
                    tthmnequln_2.feyxvdiekx(parcel2, isResumed);
                    return true;
                case 19:
                    boolean isVisible = isVisible();
                    parcel2.writeNoException();
                    tthmnequln_2.feyxvdiekx(parcel2, isVisible);
                    return true;
                // Codes 20–27 only unpack arguments from the request and break to the shared
                // writeNoException below, so their reply carries the header alone.
                case 20:
                    // The argument arrives as a strong binder and is turned back into an
                    // ObjectWrapper before the method sees it.
                    registerContextMenu(ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder()));
                    break;
                case 21:
                    setHasOptionsMenu(tthmnequln_2.extxjewlhp(parcel));
                    break;
                case 22:
                    setMenuVisibility(tthmnequln_2.extxjewlhp(parcel));
                    break;
                case 23:
                    setRetainInstance(tthmnequln_2.extxjewlhp(parcel));
                    break;
                case 24:
                    setUserVisibleHint(tthmnequln_2.extxjewlhp(parcel));
                    break;
                case 25:
                    startActivity(tthmnequln_2.qfzjddwuyn(parcel, Intent.CREATOR));
                    break;
                case 26:
                    // The intent is read before the request code; this order must mirror the order
                    // the sender wrote them, or the int would be read from the wrong position.
                    startActivityForResult(tthmnequln_2.qfzjddwuyn(parcel, Intent.CREATOR), parcel.readInt());
                    break;
                case 27:
                    unregisterContextMenu(ObjectWrapper.ObjectWrapperStub.asInterface(parcel.readStrongBinder()));
                    break;
                // Unknown codes return false, so the transaction is reported as unhandled and
                // nothing is written to the reply.
                default:
                    return false;
            }
            parcel2.writeNoException();
            return true;
        }
    }

    /**
     * The wrapper must unwrap to a View; FragmentWrapperImpl rejects a null unwrapped value before
     * touching the fragment.
     */
    void registerContextMenu(@NonNull ObjectWrapper objectWrapper) throws RemoteException;

    void setHasOptionsMenu(boolean z) throws RemoteException;

    /**
     * Served by code 26, which reads the intent first and then the int.
     */
    void startActivityForResult(@NonNull Intent intent, int i) throws RemoteException;

    boolean isRemoving() throws RemoteException;

    boolean getRetainInstance() throws RemoteException;

    int getTargetRequestCode() throws RemoteException;

    @NonNull
    ObjectWrapper getActivity() throws RemoteException;

    @Nullable
    Bundle getArguments() throws RemoteException;

    boolean getUserVisibleHint() throws RemoteException;

    boolean isResumed() throws RemoteException;

    boolean isAdded() throws RemoteException;

    /**
     * Served by code 5; FragmentWrapperImpl returns null here when the fragment has no parent.
     */
    @Nullable
    FragmentWrapper getParentFragment() throws RemoteException;

    @NonNull
    ObjectWrapper getView() throws RemoteException;

    @NonNull
    ObjectWrapper getWrappedResources() throws RemoteException;

    void setUserVisibleHint(boolean z) throws RemoteException;

    void startActivity(@NonNull Intent intent) throws RemoteException;

    boolean isDetached() throws RemoteException;

    void setRetainInstance(boolean z) throws RemoteException;

    void setMenuVisibility(boolean z) throws RemoteException;

    boolean isVisible() throws RemoteException;

    void unregisterContextMenu(@NonNull ObjectWrapper objectWrapper) throws RemoteException;

    int getId() throws RemoteException;

    boolean isInLayout() throws RemoteException;

    @Nullable
    String getTag() throws RemoteException;

    /**
     * Served by code 9; null when the fragment has no target.
     */
    @Nullable
    FragmentWrapper getTargetFragment() throws RemoteException;

    boolean isHidden() throws RemoteException;
}
