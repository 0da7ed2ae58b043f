/*
 * Passes camera-move-started notifications from the stub to the wrapped
 * OnCameraMoveStartedListener. The integer argument is handed on unchanged, so its meaning is
 * whatever the stub's caller supplies.
 */
package app.maps;

import app.maps.internal.CameraMoveStartedListenerStub;

public final class CameraMoveStartAdapter extends CameraMoveStartedListenerStub {
    public final MapController.OnCameraMoveStartedListener delegate;

    public CameraMoveStartAdapter(MapController owner, MapController.OnCameraMoveStartedListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onCameraMoveStarted(int param0) {
        this.delegate.onCameraMoveStarted(param0);
    }
}
