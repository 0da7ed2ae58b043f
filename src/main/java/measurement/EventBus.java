/*
 * Fans each measurement event out to the listeners in the order they were added, on the thread
 * that logs the event.
 */
package measurement;

import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Passes each logged measurement event to every registered listener.
 */
public class EventBus {

    public interface EventListener {
        void onEvent(String origin, String eventName, Bundle params, long timestampMillis);
    }

    /**
     * Copy-on-write: dispatch iterates a snapshot, so a listener may add or remove listeners
     * inside onEvent without changing the current round.
     */
    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(EventListener listener) {
        // A listener that is already present is not added again, so it receives each event once.
        listeners.addIfAbsent(listener);
    }

    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    public void logEvent(String origin, String eventName, Bundle params) {
        // Read once so that every listener gets the same timestamp.
        long now = System.currentTimeMillis();
        for (EventListener listener : listeners) {
            listener.onEvent(origin, eventName, params, now);
        }
    }
}
