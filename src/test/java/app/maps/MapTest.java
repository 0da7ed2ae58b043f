package app.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import app.maps2.PanoramaOrientationEvent;
import gms.MapsStandIn;
import gms.ShadowGooglePlayServicesUtilLight;
import gms.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGooglePlayServicesUtilLight.class)
public class MapTest {

    @Test
    public void fragmentsMapKeepsMarkersAndCamera() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StandIn.install(activity.getApplication());
        LazyMapInitializer fragmentMap = new LazyMapInitializer(new Fragment());
        MapController[] ready = new MapController[1];
        fragmentMap.getMapAsync(map -> ready[0] = map);
        LazyMapInitializer.attachActivity(fragmentMap, activity);
        fragmentMap.onCreate(null);
        MapController map = ready[0];
        Object remote = fragmentMap.getDelegate().delegate;
        fragmentMap.onStart();
        assertEquals("onStart", MapsStandIn.value(remote, "Lifecycle"));
        fragmentMap.onResume();
        assertEquals("onResume", MapsStandIn.value(remote, "Lifecycle"));
        fragmentMap.onPause();
        assertEquals("onPause", MapsStandIn.value(remote, "Lifecycle"));
        fragmentMap.onSaveInstanceState(new Bundle());
        assertEquals("onSaveInstanceState", MapsStandIn.value(remote, "Lifecycle"));

        PanoramaOrientationEvent marker = map.addMarker(new MarkerOptions().position(new LatLng(55.75, 37.62)).title("Pickup"));
        marker.setPosition(new LatLng(55.76, 37.64));
        assertEquals(new LatLng(55.76, 37.64), marker.getPosition());
        assertEquals("Pickup", marker.getTitle());
        assertTrue(MapsStandIn.objects(map.delegate).contains(marker.remote));
        marker.remove();
        assertFalse(MapsStandIn.objects(map.delegate).contains(marker.remote));

        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(55.7, 37.6), 14f));
        CameraPosition camera = map.getCameraPosition();
        assertEquals(new LatLng(55.7, 37.6), camera.target);
        assertEquals(14f, camera.zoom, 0f);
    }
}
