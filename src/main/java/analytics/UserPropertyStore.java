/*
 * Holds the set of event names that FilteredEventListener lets through, and registers that
 * listener on the bus at construction; update replaces the set with filtered names and clear
 * empties it.
 */
package analytics;

import java.util.HashSet;
import java.util.Set;

import com.google.android.gms.common.internal.Preconditions;

import connector.ChannelHost;
import measurement.EventBus;

public final class UserPropertyStore implements AnalyticsSink {

    public final ChannelHost.ChannelCallback callback;

    public final EventBus eventBus;

    public final FilteredEventListener listener;

    public final Set<String> properties;

    public UserPropertyStore(EventBus eventBus, ChannelHost.ChannelCallback callback) {
        this.callback = callback;
        this.eventBus = eventBus;
        this.listener = new FilteredEventListener(this);
        eventBus.addListener(this.listener);
        this.properties = new HashSet<>();
    }

    public static ChannelHost.ChannelCallback callbackOf(UserPropertyStore store) {
        return store.callback;
    }

    @Override
    public final void update(Set<String> events) {
        // Cleared first, so a call with no accepted names leaves an empty set rather than the old
        // names.
        this.properties.clear();
        Set<String> filtered = new HashSet<>();
        for (String event : events) {
            // Keep at most 50 event names
            if (filtered.size() >= 50)
                break;
            if (EventUtils.isValidFilterName(event) && EventUtils.isAllowedFilterName(event)) {
                String name = EventUtils.toInternalName(event);
                // A null internal name throws NullPointerException here, after properties was
                // already cleared.
                Preconditions.checkNotNull(name);
                filtered.add(name);
            }
        }
        this.properties.addAll(filtered);
    }

    @Override
    public final void clear() {
        this.properties.clear();
    }

    @Override
    public final ChannelHost.ChannelCallback getCallback() {
        return this.callback;
    }
}
