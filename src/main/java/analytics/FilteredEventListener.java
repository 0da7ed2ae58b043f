/*
 * Sends an event on channel code 2, through the store's callback, only when the store's properties
 * set contains the event's name.
 */
package analytics;

import android.os.Bundle;

import measurement.EventBus;

public final class FilteredEventListener implements EventBus.EventListener {

    public final UserPropertyStore store;

    public FilteredEventListener(UserPropertyStore store) {
        this.store = store;
    }

    @Override
    public final void onEvent(String gameObjectId, String eventName, Bundle params, long timestampMillis) {
        // The name as received is matched against stored names, but the formatted name is what
        // gets sent.
        if(!this.store.properties.contains(eventName))
            return;
        Bundle data = new Bundle();
        data.putString("events", EventUtils.formatName(eventName));
        this.store.getCallback().send(2, data);
    }
}
