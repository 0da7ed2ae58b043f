/*
 * Checks how events logged on one EventBus reach two senders: the AnalyticsConnector, which
 * reports as type 3, and the UserPropertyStore, which reports as type 2. Both record into one
 * list.
 */
package analytics;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import measurement.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsConnectorTest {

    @Test
    public void eventsFilteredAndForwarded() {
        EventBus bus = new EventBus();
        List<String> sent = new ArrayList<>();
        new AnalyticsConnector(bus, (type, data) -> sent.add(type + ":" + data.getString("name") + ":" + data.getBundle("params").getString("car")));
        UserPropertyStore store = new UserPropertyStore(bus, (type, data) -> sent.add(type + ":" + data.getString("events")));
        // Only these two event names are registered with the store.
        store.update(Set.of("ride_booked", "firebase_campaign"));
        Bundle params = new Bundle();
        params.putString("car", "eco");

        bus.logEvent("app", "ride_booked", params);
        bus.logEvent("crash", "ride_booked", params);
        bus.logEvent(null, "ride_cancelled", params);
        bus.logEvent("app", "1bad name", params);
        bus.logEvent("app", "firebase_campaign", params);

        // The app ride_booked event reaches both senders, with the connector's entry first. The
        // crash ride_booked event reaches only the store. The null-origin event and the name
        // starting with a digit reach neither. The app firebase_campaign event reaches only the
        // connector.
        assertEquals(List.of("3:ride_booked:eco", "2:ride_booked", "2:ride_booked", "3:firebase_campaign:eco"), sent);
    }
}
