/*
 * Forwards bus events to a channel callback: the constructor registers an AnalyticsEventListener
 * on the EventBus, and that listener reaches the callback through getCallback whenever an event
 * arrives.
 */
package analytics;

import java.util.Set;

import connector.ChannelHost;
import measurement.EventBus;

public final class AnalyticsConnector implements AnalyticsSink {

    public final EventBus eventBus;

    public final AnalyticsEventListener listener;

    public final ChannelHost.ChannelCallback callback;

    public AnalyticsConnector(EventBus eventBus, ChannelHost.ChannelCallback callback) {
        this.callback = callback;
        this.eventBus = eventBus;
        // The callback is assigned above before the listener is registered, so an event delivered
        // right after registration already finds a callback to send through.
        this.listener = new AnalyticsEventListener(this);
        eventBus.addListener(this.listener);
    }

    public static ChannelHost.ChannelCallback callbackOf(AnalyticsConnector connector) {
        return connector.callback;
    }

    @Override
    public final void update(Set<String> events) {

    }

    @Override
    public final void clear() {

    }

    @Override
    public final ChannelHost.ChannelCallback getCallback() {
        return this.callback;
    }
}
