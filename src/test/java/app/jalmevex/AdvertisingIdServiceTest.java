/*
 * Wraps PlayServicesStandIn's advertisingId object with AdvertisingIdServiceStub.asInterface and
 * checks that calls through the resulting interface reach it. The id read back matches the
 * object's own id, and each setAdTrackingLimited call returns the flag it set, which
 * isAdTrackingLimited then reports.
 */
package app.jalmevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import gms.PlayServicesStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdvertisingIdServiceTest {

    @Test
    public void proxyReadsTheIdAndSetsTheTrackingFlagBothWays() throws Exception {
        IAdvertisingIdService service = AdvertisingIdServiceStub.asInterface(PlayServicesStandIn.advertisingId);

        assertEquals(PlayServicesStandIn.advertisingId.id, service.getId());
        assertTrue(service.setAdTrackingLimited(true));
        assertTrue(service.isAdTrackingLimited());
        assertFalse(service.setAdTrackingLimited(false));
        assertFalse(service.isAdTrackingLimited());
    }
}
