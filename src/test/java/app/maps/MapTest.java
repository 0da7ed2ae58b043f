/*
 * Runs the map fragment wrapper under Robolectric and checks three things: that lifecycle calls
 * reach the remote map object, that markers, circles, lines, polygons and overlays read back what
 * their options and setters set, and that the delegate proxies send each call under a fixed
 * transaction code. The first two tests share createdFragment, which installs StandIn on the
 * activity's application and creates the fragment so its map reaches the test; handles are then
 * checked against MapsStandIn's records of their remote objects. The last test needs no map, only
 * a Binder that records codes.
 */
package app.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Cap;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.JointType;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RoundCap;
import com.google.android.gms.maps.model.SquareCap;
import com.google.android.gms.maps.model.TileOverlayOptions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import app.maps2.GroundOverlay;
import app.maps2.GroundOverlayProxy;
import app.maps2.PanoramaLocationEvent;
import app.maps2.PanoramaOrientationEvent;
import app.maps2.PolygonHandle;
import app.maps2.Polyline;
import app.maps.internal.UiSettingsProxy;
import maps.internal.CircleDelegateProxy;
import maps.internal.PolygonDelegateProxy;
import maps.internal.TileOverlayDelegateProxy;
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

    /** A map fragment created in an activity, its map handed to ready[0]. */
    private static LazyMapInitializer createdFragment(MapController[] ready) {
        // setup drives the activity through create, start and resume, so the fragment is attached
        // to a running activity.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        StandIn.install(activity.getApplication());
        LazyMapInitializer fragmentMap = new LazyMapInitializer(new Fragment());
        // The callback is registered before attach and onCreate; callers read ready[0] as soon as
        // this returns, so the map must be delivered within these calls or ready[0] stays null.
        fragmentMap.getMapAsync(map -> ready[0] = map);
        LazyMapInitializer.attachActivity(fragmentMap, activity);
        fragmentMap.onCreate(null);
        return fragmentMap;
    }

    @Test
    public void fragmentsMapKeepsMarkersAndCamera() {
        MapController[] ready = new MapController[1];
        LazyMapInitializer fragmentMap = createdFragment(ready);
        MapController map = ready[0];
        // MapsStandIn.value reads the last call this remote object recorded under Lifecycle, so
        // each lifecycle step is checked before the next one runs.
        Object remote = fragmentMap.getDelegate().delegate;
        fragmentMap.onStart();
        assertEquals("onStart", MapsStandIn.value(remote, "Lifecycle"));
        fragmentMap.onResume();
        assertEquals("onResume", MapsStandIn.value(remote, "Lifecycle"));
        fragmentMap.onPause();
        assertEquals("onPause", MapsStandIn.value(remote, "Lifecycle"));
        fragmentMap.onSaveInstanceState(new Bundle());
        assertEquals("onSaveInstanceState", MapsStandIn.value(remote, "Lifecycle"));

        // setPosition must replace the position from the options while the title from the options
        // survives.
        PanoramaOrientationEvent marker = map.addMarker(new MarkerOptions().position(new LatLng(55.75, 37.62)).title("Pickup"));
        marker.setPosition(new LatLng(55.76, 37.64));
        assertEquals(new LatLng(55.76, 37.64), marker.getPosition());
        assertEquals("Pickup", marker.getTitle());
        // The presence check before remove shows that removal is what drops the remote object from
        // the map's recorded objects.
        assertTrue(MapsStandIn.objects(map.delegate).contains(marker.remote));
        marker.remove();
        assertFalse(MapsStandIn.objects(map.delegate).contains(marker.remote));

        // Zoom is compared with zero tolerance, so the camera must keep exactly 14.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(55.7, 37.6), 14f));
        CameraPosition camera = map.getCameraPosition();
        assertEquals(new LatLng(55.7, 37.6), camera.target);
        assertEquals(14f, camera.zoom, 0f);
    }

    @Test
    public void eachHandleReadsBackWhatItsOptionsAndSettersSet() throws Exception {
        MapController[] ready = new MapController[1];
        createdFragment(ready);
        MapController map = ready[0];
        LatLng a = new LatLng(55.75, 37.62);
        PanoramaOrientationEvent marker = map.addMarker(new MarkerOptions().position(a).title("Pickup").draggable(true).zIndex(2f).rotation(30f));
        // Each Supplier re-reads the getters when called, so the same list is compared after the
        // options and after the setters; for the marker, true, false, false, 2 and 30 from the
        // options become false, true, true, 4 and 60.
        Supplier<List<Object>> markerState = () -> List.of(marker.isDraggable(), marker.isFlat(), marker.isInfoWindowShown(), marker.getZIndex(), marker.getRotation());
        assertEquals(List.of(true, false, false, 2f, 30f), markerState.get());
        // The id is obj followed by the identity hash code of the marker's remote object.
        assertEquals("obj" + System.identityHashCode(marker.remote), marker.getId());
        marker.setDraggable(false);
        marker.setFlat(true);
        marker.showInfoWindow();
        marker.setZIndex(4f);
        marker.setRotation(60f);
        assertEquals(List.of(false, true, true, 4f, 60f), markerState.get());

        // Each option is set opposite to what the setters later set, so every setter shows up as a
        // change in the second comparison.
        PanoramaLocationEvent circle = map.addCircle(new CircleOptions().center(a).radius(100).visible(false).clickable(true)
                .strokeWidth(3f).zIndex(1f).fillColor(Color.RED).strokeColor(Color.BLUE));
        Supplier<List<Object>> circleState = () -> List.of(circle.isVisible(), circle.isClickable(), circle.getStrokeWidth(),
                circle.getZIndex(), circle.getFillColor(), circle.getStrokeColor());
        assertEquals(List.of(false, true, 3f, 1f, Color.RED, Color.BLUE), circleState.get());
        circle.setVisible(true);
        circle.setClickable(false);
        circle.setStrokeWidth(5f);
        circle.setZIndex(6f);
        circle.setFillColor(Color.GREEN);
        circle.setStrokeColor(Color.BLACK);
        assertEquals(List.of(true, false, 5f, 6f, Color.GREEN, Color.BLACK), circleState.get());

        Cap round = new RoundCap();
        Cap square = new SquareCap();
        // The same two cap objects swap ends after the setters, so a setter writing the wrong end
        // fails the second comparison.
        Polyline line = map.addPolyline(new PolylineOptions().add(a).color(Color.RED).width(3f).zIndex(1f).visible(false)
                .geodesic(true).clickable(false).jointType(JointType.ROUND).startCap(round).endCap(square));
        Supplier<List<Object>> lineState = () -> List.of(line.getColor(), line.getWidth(), line.getZIndex(), line.isVisible(),
                line.isGeodesic(), line.isClickable(), line.getJointType(), line.getStartCap(), line.getEndCap());
        assertEquals(List.of(Color.RED, 3f, 1f, false, true, false, JointType.ROUND, round, square), lineState.get());
        line.setColor(Color.BLUE);
        line.setWidth(5f);
        line.setZIndex(6f);
        line.setVisible(true);
        line.setGeodesic(false);
        line.setClickable(true);
        line.setJointType(JointType.BEVEL);
        line.setStartCap(square);
        line.setEndCap(round);
        assertEquals(List.of(Color.BLUE, 5f, 6f, true, false, true, JointType.BEVEL, square, round), lineState.get());

        PolygonHandle polygon = map.addPolygon(new PolygonOptions().add(a).clickable(true).visible(false).geodesic(false)
                .fillColor(Color.RED).strokeColor(Color.BLUE).strokeJointType(JointType.ROUND));
        Supplier<List<Object>> polygonState = () -> List.of(polygon.isClickable(), polygon.isVisible(), polygon.isGeodesic(),
                polygon.getFillColor(), polygon.getStrokeColor(), polygon.getStrokeJointType());
        assertEquals(List.of(true, false, false, Color.RED, Color.BLUE, JointType.ROUND), polygonState.get());
        polygon.setClickable(false);
        polygon.setVisible(true);
        polygon.setGeodesic(true);
        polygon.setFillColor(Color.GREEN);
        polygon.setStrokeColor(Color.BLACK);
        polygon.setStrokeJointType(JointType.BEVEL);
        assertEquals(List.of(false, true, true, Color.GREEN, Color.BLACK, JointType.BEVEL), polygonState.get());

        GroundOverlayProxy overlay = map.addTileOverlay(new TileOverlayOptions().transparency(0.25f).zIndex(1f).visible(false).fadeIn(true));
        Supplier<List<Object>> overlayState = () -> List.of(overlay.getTransparency(), overlay.getZIndex(), overlay.isVisible(), overlay.getFadeIn());
        assertEquals(List.of(0.25f, 1f, false, true), overlayState.get());
        overlay.setTransparency(0.5f);
        overlay.setZIndex(2f);
        overlay.setVisible(true);
        overlay.setFadeIn(false);
        assertEquals(List.of(0.5f, 2f, true, false), overlayState.get());

        // Untagged handles read back a null tag, a snippet set to null reads back null
        assertEquals(Arrays.asList(null, null, null), Arrays.asList(marker.getTag(), circle.getTag(), polygon.getTag()));
        marker.setSnippet("Gate");
        // Setting null after a value checks that null overwrites the snippet.
        marker.setSnippet(null);
        polygon.setTag("zone");
        assertEquals(Arrays.asList(null, "zone"), Arrays.asList(marker.getSnippet(), polygon.getTag()));
        // The image wraps the string plan and is unwrapped back from the remote; the 300 by 200
        // from the options is replaced through setDimensions and read back as 500f and 400f.
        GroundOverlay ground = map.addGroundOverlay(new GroundOverlayOptions().image(new BitmapDescriptor(ObjectWrapper.wrap("plan"))).position(a, 300, 200));
        ground.remote.setDimensions(500, 400);
        assertEquals(List.of(a, "plan", 500f, 400f), List.of(ground.remote.getPosition(),
                ObjectWrapper.unwrap(ground.remote.getImageWrapper()), ground.remote.getWidth(), ground.remote.getHeight()));
    }

    /** A remote end that keeps the code of each call and answers it with an empty reply. */
    private static final class RecordingBinder extends Binder {
        final List<Integer> codes = new ArrayList<>();

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            codes.add(code);
            reply.writeNoException();
            reply.writeInt(0);
            // Returning true marks the code as handled, so the proxy reads the reply.
            return true;
        }
    }

    @Test
    public void proxiesSendEachCallUnderItsRemoteInterfacesCode() throws Exception {
        // The codes must come in call order: the circle's five calls give 10, 12, 16, 18 and 20,
        // the polygon's nine give 9, 10, 11, 12, 8, 14, 16, 18 and 24, the tile overlay's two 4
        // and 12, and the settings' two 17 and 19, eighteen in all.
        RecordingBinder remote = new RecordingBinder();
        CircleDelegateProxy circle = new CircleDelegateProxy(remote);
        circle.getStrokeColor(); circle.getFillColor(); circle.isVisible(); circle.hashCodeRemote(); circle.isClickable();
        PolygonDelegateProxy polygon = new PolygonDelegateProxy(remote);
        polygon.setStrokeColor(1); polygon.getStrokeColor(); polygon.setFillColor(1); polygon.getFillColor(); polygon.getStrokeWidth();
        polygon.getZIndex(); polygon.isVisible(); polygon.isGeodesic(); polygon.getStrokeJointType();
        TileOverlayDelegateProxy tiles = new TileOverlayDelegateProxy(remote);
        tiles.setZIndex(1f); tiles.setTransparency(0.5f);
        UiSettingsProxy settings = new UiSettingsProxy(remote);
        settings.isIndoorLevelPickerEnabled(); settings.isMapToolbarEnabled();
        // the codes of the maps library's ICircleDelegate, IPolygonDelegate, ITileOverlayDelegate and IUiSettingsDelegate
        assertEquals(List.of(10, 12, 16, 18, 20, 9, 10, 11, 12, 8, 14, 16, 18, 24, 4, 12, 17, 19), remote.codes);
    }
}
