/*
 * Turns bus events into bundles holding the name, timestamp and params, and sends each one on
 * channel code 3 through the owning connector's callback.
 */
package analytics;

import android.os.Bundle;

import measurement.EventBus;

public final class AnalyticsEventListener implements EventBus.EventListener {

    public final AnalyticsConnector owner;

    public AnalyticsEventListener(AnalyticsConnector owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent(String gameObjectId, String eventName, Bundle params, long timestampMillis) {
        // Drops events whose origin id is null or "crash", or whose name EventUtils.isValidName
        // rejects.
        if (gameObjectId != null && !gameObjectId.equals("crash") && EventUtils.isValidName(eventName)) {
            Bundle event = new Bundle();
            event.putString("name", eventName);
            event.putLong("timestampInMillis", timestampMillis);
            event.putBundle("params", params);
            this.owner.getCallback().send(3, event);
        }
    }
}
