package app.maps;

import app.maps.internal.IndoorStateChangeListenerStub;
import app.maps2.ShapeWrapper;
import maps.internal.RemoteEvent;

/**
 * Bridges remote indoor-state events to the delegate; the owner argument is accepted but not
 * stored, so this adapter keeps no reference to it.
 */
public final class ClickAdapter extends IndoorStateChangeListenerStub {
    public final MapController.IndoorStateCallback delegate;

    public ClickAdapter(MapController owner, MapController.IndoorStateCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onRemoteClick(RemoteEvent param0) {
        // Each click builds a fresh wrapper around the remote event, so wrapper identity differs
        // between calls.
        this.delegate.onIndoorLevelActivated(new ShapeWrapper(param0));
    }

    @Override
    public final void onRemoteDismiss() {
        this.delegate.onIndoorBuildingFocused();
    }
}
