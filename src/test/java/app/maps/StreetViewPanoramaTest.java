package app.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.maps.internal.StreetViewPanoramaDelegate;
import app.maps.internal.StreetViewPanoramaFragmentDelegateProxy;
import app.maps.internal.StreetViewReadyStub;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

import gms.StreetViewStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StreetViewPanoramaTest {

    @Test
    public void panoramaMovesToThePositionSetAndKeepsTheCameraAndSettings() throws Exception {
        StreetViewPanorama[] got = new StreetViewPanorama[1];
        new StreetViewPanoramaFragmentDelegateProxy(StreetViewStandIn.fragment()).getStreetViewPanoramaAsync(new StreetViewReadyStub() {
            @Override
            public void onStreetViewReady(StreetViewPanoramaDelegate delegate) {
                got[0] = new StreetViewPanorama(delegate);
            }
        });
        StreetViewPanorama panorama = got[0];
        StreetViewPanoramaLocation[] moved = new StreetViewPanoramaLocation[1];
        StreetViewPanoramaCamera[] turned = new StreetViewPanoramaCamera[1];
        panorama.setOnLocationChangeListener(location -> moved[0] = location);
        panorama.setOnCameraChangeListener(camera -> turned[0] = camera);

        panorama.setPosition(new LatLng(55.7539, 37.6208));
        panorama.animateTo(new StreetViewPanoramaCamera(1f, 10f, 90f), 0);
        panorama.setZoomGesturesEnabled(false);

        assertEquals(new LatLng(55.7539, 37.6208), moved[0].position);
        assertEquals(moved[0].panoId, panorama.getLocation().panoId);
        assertEquals(new StreetViewPanoramaCamera(1f, 10f, 90f), panorama.getPanoramaCamera());
        assertEquals(panorama.getPanoramaCamera(), turned[0]);
        assertFalse(panorama.isZoomGesturesEnabled());
        assertTrue(panorama.isPanningGesturesEnabled());
    }
}
