package com.syneza.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.binding.FragmentMapboxBinding;

import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.LocationComponent;
import com.mapbox.mapboxsdk.location.LocationComponentActivationOptions;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;
import com.mapbox.mapboxsdk.maps.Style;
import com.mapbox.mapboxsdk.plugins.markerview.MarkerViewManager;
import com.syneza.R;

import static com.syneza.utils.DimensionUtilsKt.dpToPx;

/**
 * The base of the map screens: owns the map view and its lifecycle, loads the style, then hands it to
 * [mapInit]. A drag calls onActionDown and onMapMoved(true), and once the map rests onActionUp with the
 * point under the centre pin; every rest reports the zoom to handleZoom.
 */
public abstract class MapBoxFragment extends BaseFragment {

    private FragmentMapboxBinding binding;
    private MapboxMap mapBoxMap;
    private LocationComponent locationComponent;
    private MarkerViewManager markerViewManager;
    /**
     * Null until setLogoGap; after that it overrides the centre gap.
     */
    private Integer logoGap;
    /**
     * Set only by a user gesture, so an idle after a camera move made in code reports no
     * onActionUp.
     */
    private boolean dragged;

    /** Bottom gap in dp that the screen's panel covers: the camera padding that keeps the target above it. */
    public int getCenterGap() {
        // 0 by default: no panel covers the map.
        return 0;
    }

    /** Whether the location component is activated, for the subclasses that show the user's position. */
    public boolean showLocation() {
        return false;
    }

    public void onMapMoved(boolean value) {
    }

    public void handleZoom(double zoom) {
    }

    public void onActionDown() {
    }

    public void onActionUp(@NonNull LatLng point) {
    }

    public abstract void mapInit(@NonNull Style style);

    @Nullable
    public MapView getMapView() {
        return binding == null ? null : binding.map;
    }

    @Nullable
    public MapboxMap getMapBoxMap() {
        return mapBoxMap;
    }

    @Nullable
    public LocationComponent getLocationComponent() {
        return locationComponent;
    }

    @Nullable
    public MarkerViewManager getMarkerViewManager() {
        return markerViewManager;
    }

    /** Bottom gap in dp above which the Mapbox logo sits; the centre gap until a screen sets its own. */
    public int getLogoGap() {
        return logoGap != null ? logoGap : getCenterGap();
    }

    public void setLogoGap(int gap) {
        logoGap = gap;
        // Applied now if the map is ready, otherwise in onMapReady through getLogoGap; the left
        // margin is fixed at 8 dp.
        if (mapBoxMap != null) mapBoxMap.getUiSettings().setLogoMargins(dpToPx(8), 0, 0, dpToPx(gap));
    }

    /** The icon offset (px) that puts a mark `padding` px from a car's centre at its heading's clock position. */
    public Float[] getPosForClock(@Nullable Number course, int padding) {
        // The course is in degrees clockwise from north, and null counts as north. Screen y grows
        // downward, hence -cos: 90° with padding 10 gives (10, 0), and 0° gives (0, -10).
        double angle = Math.toRadians(course == null ? 0.0 : course.doubleValue());
        return new Float[]{(float) (padding * Math.sin(angle)), (float) (-padding * Math.cos(angle))};
    }

    @NonNull
    @Override
    public View getInitView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // Mapbox needs its instance and token before any MapView is inflated.
        Mapbox.getInstance(inflater.getContext(), getString(R.string.mapbox_access_token));
        binding = FragmentMapboxBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The MapView must get every lifecycle call of the fragment: onCreate here, the others in
        // the overrides.
        binding.map.onCreate(savedInstanceState);
        binding.map.getMapAsync(this::onMapReady);
    }

    private void onMapReady(@NonNull MapboxMap map) {
        mapBoxMap = map;
        // Rotation and tilt stay off, so the map keeps north up and flat, and a course turns
        // straight into a screen direction.
        map.getUiSettings().setRotateGesturesEnabled(false);
        map.getUiSettings().setTiltGesturesEnabled(false);
        map.getUiSettings().setCompassEnabled(false);
        // Applies a gap that a subclass set before the map was ready.
        setLogoGap(getLogoGap());
        map.addOnCameraMoveStartedListener(reason -> {
            // Only gestures start a drag; moves made in code or by animation are ignored here.
            if (reason != MapboxMap.OnCameraMoveStartedListener.REASON_API_GESTURE) return;
            dragged = true;
            onActionDown();
            onMapMoved(true);
        });
        map.addOnCameraIdleListener(() -> {
            CameraPosition camera = map.getCameraPosition();
            // Every idle reports the zoom; only the first idle after a drag reports the point
            // under the centre.
            if (dragged) {
                dragged = false;
                onActionUp(camera.target);
            }
            handleZoom(camera.zoom);
        });
        map.setStyle(Style.MAPBOX_STREETS, style -> {
            // The style loads asynchronously; if the view was destroyed meanwhile, binding is null
            // and nothing is set up.
            if (binding == null) return;
            // Made anew on each style load and destroyed in onDestroyView.
            markerViewManager = new MarkerViewManager(binding.map, map);
            if (showLocation()) {
                locationComponent = map.getLocationComponent();
                // No engine of Mapbox's own: its Google engine predates the location client in the build; fixes
                // come from the app's location service.
                locationComponent.activateLocationComponent(LocationComponentActivationOptions
                        .builder(requireContext(), style).useDefaultLocationEngine(false).build());
            }
            // Runs last, so subclasses find the marker manager and location component already set.
            mapInit(style);
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // binding is null between onDestroyView and the next view, so every lifecycle call checks
        // it.
        if (binding != null) binding.map.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (binding != null) binding.map.onResume();
    }

    @Override
    public void onPause() {
        // Pause and stop reach the map before the fragment's own, while start and resume come
        // after, mirroring the lifecycle order.
        if (binding != null) binding.map.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        if (binding != null) binding.map.onStop();
        super.onStop();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (binding != null) binding.map.onLowMemory();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (binding != null) binding.map.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        // Marker views go before the map view. All references drop so that the destroyed map is
        // not used again, and the getters return null until the next view.
        if (markerViewManager != null) markerViewManager.onDestroy();
        if (binding != null) binding.map.onDestroy();
        markerViewManager = null;
        locationComponent = null;
        mapBoxMap = null;
        binding = null;
        super.onDestroyView();
    }
}
