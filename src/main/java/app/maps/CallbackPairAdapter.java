/*
 * Maps the cancelable-callback stub's two events onto a CancelableCallback: onFirstEvent calls
 * onFinish and onSecondEvent calls onCancel, with no extra state kept between them.
 */
package app.maps;

import app.maps.internal.CancelableCallbackStub;

public final class CallbackPairAdapter extends CancelableCallbackStub {
    public final MapController.CancelableCallback delegate;

    public CallbackPairAdapter(MapController.CancelableCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onFirstEvent() {
        this.delegate.onFinish();
    }

    @Override
    public final void onSecondEvent() {
        this.delegate.onCancel();
    }
}
