/*
 * Wraps an OverlayDelegate and forwards identity, text and removal calls to it. Each
 * RemoteException is turned into an unchecked RuntimeRemoteException, so callers need no checked
 * handling.
 */
package app.maps2;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import maps.internal.OverlayDelegate;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Marker建立,非用户接口
 */
public final class MarkerHandle {

    /**
     * 声名OverlayDelegate类
     */
    public final OverlayDelegate overlayDelegate;

    /**
     * MarkerHandle构造器
     *
     * @param overlayDelegate overlayDelegate
     */
    public MarkerHandle(OverlayDelegate overlayDelegate) {
        // Rejecting null here lets every method call the delegate without its own check.
        this.overlayDelegate = Preconditions.checkNotNull(overlayDelegate);
    }

    /**
     * 虚拟equals
     *
     * @param obj Object
     * @return boolean
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        // A null or non-MarkerHandle argument returns false with no delegate call.
        if (!(obj instanceof MarkerHandle)) {
            return false;
        } else {
            try {
                // Equality is decided by the delegate comparing itself with the other handle's
                // delegate.
                return this.overlayDelegate.equalsRemote(((MarkerHandle)obj).overlayDelegate);
            } catch (RemoteException ex) {
                throw new RuntimeRemoteException(ex);
            }
        }
    }

    /**
     * 虚拟getTitle
     *
     * @return String
     */
    @NonNull
    public String getTitle() {
        try {
            // The title is the delegate's getId result.
            return this.overlayDelegate.getId();
        } catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
    }

    /**
     * 虚拟hashCode
     *
     * @return int
     */
    @Override
    public int hashCode() {
        try {
            // The hash comes from the delegate, so it agrees with equals only as far as the
            // delegate keeps the two consistent.
            return this.overlayDelegate.getHashCode();
        } catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
    }

    /**
     * 虚拟getSnippet
     *
     * @return String
     */
    @NonNull
    public String getSnippet() {
        try {
            // The snippet is the delegate's getText result.
            return this.overlayDelegate.getText();
        } catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
    }

    /**
     * 虚拟remove
     */
    public void remove() {
        try {
            // Removal is only forwarded; this handle keeps its delegate reference afterwards.
            this.overlayDelegate.remove();
        } catch (RemoteException ex) {
            throw new RuntimeRemoteException(ex);
        }
    }
}
