/*
 * Bridges the indoor-state stub to an OnIndoorStateChangeListener, which is fixed at construction.
 * onIndoorBuildingActivated wraps the IndexedBinders argument in a ShapeWrapper and calls the
 * listener's onIndoorLevelActivated, while onIndoorBuildingFocused is forwarded with no argument.
 */
package app.maps;

import app.maps.internal.IndoorStateChangeListenerStub;
import app.maps2.ShapeWrapper;
import maps.internal.IndexedBinders;

public final class ClickAdapter extends IndoorStateChangeListenerStub {
    public final MapController.OnIndoorStateChangeListener delegate;

    public ClickAdapter(MapController owner, MapController.OnIndoorStateChangeListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onIndoorBuildingActivated(IndexedBinders param0) {
        this.delegate.onIndoorLevelActivated(new ShapeWrapper(param0));
    }

    @Override
    public final void onIndoorBuildingFocused() {
        this.delegate.onIndoorBuildingFocused();
    }
}
