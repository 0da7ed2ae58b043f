/*
 * Builds a street-view panorama through StreetViewFragmentCreator on a plain fragment and checks
 * the panorama's state and listeners. The options travel in the fragment's arguments. The ready
 * callback is registered first, then the activity is attached, and onCreate then hands over the
 * panorama. Moving and turning the panorama must update its getters and call both listeners with
 * the same values.
 */
package app.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

import gms.ShadowGooglePlayServicesUtilLight;
import gms.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGooglePlayServicesUtilLight.class)
public class StreetViewPanoramaTest {

    @Test
    public void fragmentsPanoramaMovesToThePositionSetAndKeepsTheCameraAndSettings() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StandIn.install(activity.getApplication());
        Fragment fragment = new Fragment();
        Bundle arguments = new Bundle();
        // The options are read from the fragment arguments under this key, and only zoom gestures
        // are turned off.
        arguments.putParcelable("StreetViewPanoramaOptions", new StreetViewPanoramaOptions().zoomGesturesEnabled(false));
        fragment.setArguments(arguments);
        StreetViewFragmentCreator fragmentPanorama = new StreetViewFragmentCreator(fragment);
        StreetViewPanorama[] ready = new StreetViewPanorama[1];
        fragmentPanorama.runWhenReady(panorama -> ready[0] = panorama);
        StreetViewFragmentCreator.setActivity(fragmentPanorama, activity);
        // The ready callback has run by the time onCreate returns, since ready[0] is used
        // immediately afterwards with no wait.
        fragmentPanorama.onCreate(null);
        StreetViewPanorama panorama = ready[0];
        StreetViewPanoramaLocation[] moved = new StreetViewPanoramaLocation[1];
        StreetViewPanoramaCamera[] turned = new StreetViewPanoramaCamera[1];
        panorama.setOnLocationChangeListener(location -> moved[0] = location);
        panorama.setOnCameraChangeListener(camera -> turned[0] = camera);

        panorama.setPosition(new LatLng(55.7539, 37.6208));
        // A zero duration lets the camera and its listener be checked right away.
        panorama.animateTo(new StreetViewPanoramaCamera(1f, 10f, 90f), 0);

        assertEquals(new LatLng(55.7539, 37.6208), moved[0].position);
        assertEquals(moved[0].panoId, panorama.getLocation().panoId);
        assertEquals(new StreetViewPanoramaCamera(1f, 10f, 90f), panorama.getPanoramaCamera());
        assertEquals(panorama.getPanoramaCamera(), turned[0]);
        // Zoom stays off as set in the options, while panning keeps its default of on.
        assertFalse(panorama.isZoomGesturesEnabled());
        assertTrue(panorama.isPanningGesturesEnabled());
    }
}
