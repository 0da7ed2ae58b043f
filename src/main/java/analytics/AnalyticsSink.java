/*
 * Common contract for sinks that hold event filters and a channel callback.
 */
package analytics;

import java.util.Set;

import connector.ChannelHost;

public interface AnalyticsSink {
    void update(Set<String> events);
    void clear();
    ChannelHost.ChannelCallback getCallback();
}
