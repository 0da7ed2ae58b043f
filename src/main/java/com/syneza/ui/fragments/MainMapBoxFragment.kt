/*
 * Draws live car markers and drives the camera on the main map from the shared MainViewModel.
 * mapInit registers the marker images and then subscribes to LiveData streams for camera requests,
 * network state, the car list and location enablement. Each car-list update is diffed against
 * carMap, which holds each car's GeoJSON source, its two symbol layers and its last position,
 * course and favourite flag. Existing cars are animated to their new position and course, new cars
 * get a source and layers, and missing cars are removed. handleZoom and the car-list update share
 * one rule: markers are hidden below zoom 10.
 */
package com.syneza.ui.fragments

import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.util.Log
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.geojson.Feature
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconAllowOverlap
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconIgnorePlacement
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconImage
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconOffset
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconOpacity
import com.mapbox.mapboxsdk.style.layers.PropertyFactory.iconRotate
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.syneza.R
import com.syneza.beans.CarIconWrapper
import com.syneza.beans.NavigationRout
import com.syneza.beans.StatData
import com.syneza.beans.Status
import com.syneza.beans.differFrom
import com.syneza.beans.toLatLng
import com.syneza.ui.activities.BaseActivity
import com.syneza.utils.dpToPx
import com.syneza.utils.createFloatAnimator
import com.syneza.utils.createLatLngAnimator
import com.syneza.wm.MainViewModel
import androidx.core.content.ContextCompat as ColorResolver
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MainMapBoxFragment : MapBoxFragment() {

    /**
     * Koin's sharedViewModel resolves the instance owned by the host activity, so camera, drag and
     * car state are shared with the activity's other screens.
     */
    private val mainViewModel: MainViewModel by sharedViewModel()

    /**
     * Used as dp bottom padding on every camera move below, so targets are centred in the area
     * above that gap rather than in the full view.
     */
    override fun getCenterGap(): Int = 242
    /**
     * Keyed by car id; entries are created, updated and removed only by the carsLiveData observer,
     * and read by handleZoom.
     */
    private val carMap = HashMap<String, CarIconWrapper>()
    private val carOpacity = 1f
    override fun showLocation(): Boolean = true

    override fun onMapMoved(value: Boolean) {
        mainViewModel.mapMovedLiveData().value = value
    }

    /**
     * Below zoom 10 both layers get opacity 0. At 10 or above the car icon is fully visible, and
     * the bubble shows only when favorite is exactly true. For example, zoom 9.5 hides everything,
     * while zoom 12 with favorite null shows the car without its bubble.
     */
    override fun handleZoom(zoom: Double) {
        carMap.forEach {
            it.value.symbolLayer.setProperties(
                iconOpacity(
                    if (zoom < 10.0) {
                        0f
                    } else {
                        carOpacity
                    }
                )
            )
            it.value.symbolLayer2?.setProperties(
                iconOpacity(
                    if (zoom < 10.0) {
                        0f
                    } else {
                        if (it.value.favorite == true) {
                            carOpacity
                        } else {
                            0f
                        }
                    }
                )
            )
        }
    }

    override fun onActionDown() {
        listener?.onViewClick(
            route = NavigationRout.STAT,
            id = StatData("main_screen|map|map_dragged")
        )
        // Clearing the last position here means onActionUp will use the 11.0 fallback distance
        // unless something sets it again before release.
        mainViewModel.lastPositionLiveData().value = null
    }

    override fun onActionUp(point: LatLng) {
        // The distance from the previous position to the released centre comes from
        // LatLng.distanceTo; with no previous position the fixed 11.0 is passed instead.
        val last = mainViewModel.lastPositionLiveData().value?.toLatLng()
        val distance = last?.let {
            point.distanceTo(it)
        } ?: 11.0
        mainViewModel.updateMapCenter(point, distance)
    }

    /**
     * The only call that enables the location component is guarded by
     * PermissionsManager.areLocationPermissionsGranted further down.
     */
    @SuppressLint("MissingPermission")
    override fun mapInit(style: Style) {
        // Pixel value of 4 dp, handed to getPosForClock for every bubble offset computed in this
        // method.
        val iconPadding = dpToPx(4)
        // Images are registered under the names that the car and bubble layers reference through
        // iconImage; if the context or a drawable is null, that image is not added.
        context?.let {
            ColorResolver.getDrawable(it, R.drawable.ic_car)?.let {
                style.addImage("marker-icon-driver", it)
            }
            ColorResolver.getDrawable(it, R.drawable.bubbstar)?.let {
                style.addImage("marker-icon-bubble-star", it)
            }
        }
        mainViewModel.mapPositionLiveData().observe(this) {
            if (it != null) {
                // A manual request is consumed by resetting the LiveData to null first, so a later
                // observer does not replay the move. The camera keeps its zoom and the map is
                // flagged as moved.
                if (it.manual) {
                    mainViewModel.mapPositionLiveData().value = null
                    val position = CameraPosition.Builder()
                        .target(
                            LatLng(
                                it.point.lat,
                                it.point.lon
                            )
                        )
                        .padding(0.0, 0.0, 0.0, dpToPx(getCenterGap()).toDouble())
                        .build()
                    mapBoxMap?.moveCamera(CameraUpdateFactory.newCameraPosition(position))
                    mainViewModel.mapMovedLiveData().value = true
                } else {
                    // An automatic request sets zoom to the requested zoom minus 2, e.g. 16
                    // becomes 14, and flags the map as not moved.
                    val position = CameraPosition.Builder()
                        .target(
                            LatLng(
                                it.point.lat,
                                it.point.lon
                            )
                        )
                        .padding(0.0, 0.0, 0.0, dpToPx(getCenterGap()).toDouble())
                        .zoom((it.zoom - 2).toDouble())
                        .build()
                    mapBoxMap?.moveCamera(CameraUpdateFactory.newCameraPosition(position))
                    mainViewModel.mapMovedLiveData().value = false
                }
            }
        }
        mainViewModel.billetLiveData()?.observe(this) { d ->
            if (d != null) {
                // Only manually sourced values move the camera. Missing coordinates fall back to
                // 0.0, and the current zoom is kept, or 15.0 when the map has no camera yet.
                if (d.sourceManual == true) {
                    Log.d("RnD-1786", "move camera $d")
                    val position = CameraPosition.Builder()
                        .target(
                            LatLng(
                                d.lat ?: 0.0,
                                d.lon ?: 0.0
                            )
                        )
                        .padding(
                            0.0,
                            0.0,
                            0.0,
                            dpToPx(getCenterGap()).toDouble()
                        )
                        .zoom(
                            mapBoxMap?.cameraPosition?.zoom ?: 15.0
                        )
                        .build()
                    mapBoxMap?.moveCamera(CameraUpdateFactory.newCameraPosition(position))
                    mainViewModel.mapMovedLiveData().value = true
                }
            }
        }
        mainViewModel.networkStateLiveData().observe(this) {
            when (it?.status) {
                Status.FAILED -> {
                }
                Status.SUCCESS -> {
                }
                Status.PASSED -> {
                }
                Status.RUNNING -> {
                }
                null -> {}
            }
        }
        // A null or empty pack falls to the else branch, which removes every marker. Otherwise the
        // pack is handled in three passes over carMap: update known ids, add new ids, remove ids
        // no longer present.
        mainViewModel.carsLiveData().observe(this) { carsPack ->
            if (carsPack != null && carsPack.size > 0) {
                carsPack.filter { carMap.containsKey(it.id) }.forEach { car ->
                    carMap[car.id]?.let { wrapper ->

                        val fromLatLng = if (wrapper.animator?.isStarted == true) {
                            ((wrapper.animator?.animatedValue as? LatLng) ?: LatLng()).apply {
                                wrapper.animator?.cancel()
                            }
                        } else {
                            wrapper.point
                        }

                        val toLatLng = LatLng(car.latitude ?: 0.0, car.longitude ?: 0.0)

                        // Each frame writes the interpolated position into the car's source;
                        // Point.fromLngLat takes longitude first.
                        if (fromLatLng.differFrom(toLatLng)) {
                            wrapper.animator = createLatLngAnimator(fromLatLng, toLatLng).apply {
                                addUpdateListener { valueAnimator ->
                                    val latLng = valueAnimator.animatedValue as? LatLng
                                    wrapper.geoJsonSource.setGeoJson(
                                        Point.fromLngLat(
                                            latLng?.longitude ?: 0.0,
                                            latLng?.latitude ?: 0.0
                                        )
                                    )
                                }
                            }
                        } else {
                            // A null animator leaves this car out of the AnimatorSet started
                            // below.
                            wrapper.animator = null
                        }

                        val toCourse = car.course?.toFloat() ?: 0f
                        // Course follows the same rule as position: an interrupted rotation
                        // resumes from its current animated angle, otherwise from the stored
                        // course.
                        val fromCourse = if (wrapper.animator2?.isStarted == true) {
                            ((wrapper.animator2?.animatedValue as? Float) ?: 0f)
                                .apply {
                                    wrapper.animator2?.cancel()
                                }
                        } else {
                            wrapper.course.apply {
                                wrapper.animator2?.cancel()
                            }
                        }

                        // Courses are compared and interpolated as plain floats. For example, 90
                        // to 180 rotates the car icon through the intermediate angles and
                        // recomputes the bubble offset from each one.
                        if (fromCourse != toCourse) {
                            wrapper.animator2 =
                                createFloatAnimator(fromCourse, toCourse).apply {
                                    addUpdateListener { valueAnimator ->
                                        val floatValue = valueAnimator.animatedValue as? Float
                                        wrapper.symbolLayer.setProperties(
                                            iconRotate(
                                                floatValue ?: 0f
                                            )
                                        )
                                        wrapper.symbolLayer2?.setProperties(
                                            iconOffset(
                                                getPosForClock(floatValue, iconPadding)
                                            )
                                        )
                                    }
                                }
                        } else {
                            wrapper.animator2 = null
                        }

                        // Stored targets are written right away, so the next update compares
                        // against where the marker is heading, not where it is drawn.
                        wrapper.point = toLatLng
                        wrapper.course = toCourse
                        wrapper.favorite = car.favorite
                        // If the camera has no zoom, 10.0 is assumed, which does not count as
                        // below 10, so a favourite's bubble stays visible.
                        wrapper.symbolLayer2?.setProperties(
                            iconOpacity(
                                if ((mapBoxMap?.cameraPosition?.zoom ?: 10.0) < 10.0 ||
                                    car.favorite != true
                                ) 0f else carOpacity
                            )
                        )

                    }

                }

                // Cars without an id are skipped. The source id, layer ids and Feature id all
                // derive from the car id, so each id must be unique within the style.
                carsPack.filter { !carMap.containsKey(it.id) }.forEach { car ->
                    car.id?.let { carId ->
                        val source: GeoJsonSource =
                            GeoJsonSource(
                                "car-source-$carId",
                                Feature.fromGeometry(
                                    Point.fromLngLat(
                                        car.longitude ?: 0.0,
                                        car.latitude ?: 0.0
                                    ),
                                    null,
                                    carId
                                )
                            )

                        val symbolLayer = SymbolLayer("car-layer-$carId", "car-source-$carId")
                            .withProperties(
                                iconImage("marker-icon-driver"),
                                iconRotate(car.course?.toFloat() ?: 0f),
                                iconOpacity(carOpacity),
                                iconIgnorePlacement(true),
                                iconAllowOverlap(true)
                            )

                        val symbolLayer2 =
                            SymbolLayer("bubble-layer-$carId", "car-source-$carId")
                                .withProperties(
                                    iconImage("marker-icon-bubble-star"),
                                    iconOffset(getPosForClock(car.course, iconPadding)),
                                    iconOpacity(if (car.favorite == true) carOpacity else 0f),
                                    iconIgnorePlacement(true),
                                    iconAllowOverlap(true)
                                )
                        val point = LatLng(car.latitude ?: 0.0, car.longitude ?: 0.0)
                        val course = car.course?.toFloat() ?: 0f
                        val favorite = car.favorite
                        carMap[carId] =
                            CarIconWrapper(
                                geoJsonSource = source,
                                symbolLayer = symbolLayer,
                                symbolLayer2 = symbolLayer2,
                                point = point,
                                course = course,
                                favorite = favorite
                            )
                        // The source is added before its layers because the layers name it by id.
                        style.addSource(source)
                        style.addLayer(symbolLayer)
                        style.addLayer(symbolLayer2)
                    }

                }

                // Any carMap key absent from the pack's ids is dropped. forRemove is a separate
                // map built by filter, so removing from carMap inside the loop leaves the iterated
                // map unchanged.
                val forRemove = carMap.filter {
                    !carsPack.map { car -> car.id }.contains(it.key)
                }
                forRemove.forEach {
                    // Layers are removed before their source, since a style does not remove a
                    // source that layers still use.
                    style.removeLayer(it.value.symbolLayer)
                    it.value.symbolLayer2?.let { layer ->
                        style.removeLayer(layer)
                    }
                    style.removeSource(it.value.geoJsonSource)
                    carMap.remove(it.key)
                }

                if (carMap.isNotEmpty()) {
                    val animatorList =
                        carMap.values.filter { it.animator != null }.map { it.animator }
                    if (animatorList.isNotEmpty()) {
                        val animatorSet = AnimatorSet()
                        // Setting the duration on the set overrides each child's duration, so
                        // every move started in this update lasts 10000 ms. An update arriving
                        // sooner interrupts these moves through the isStarted check above.
                        animatorSet.playTogether(animatorList)
                        animatorSet.duration = 10000
                        animatorSet.start()
                    }
                    val animatorList2 =
                        carMap.values.filter { it.animator2 != null }.map { it.animator2 }
                    if (animatorList2.isNotEmpty()) {
                        val animatorSet2 = AnimatorSet()
                        animatorSet2.playTogether(animatorList2)
                        animatorSet2.duration = 10000
                        animatorSet2.start()
                    }
                }
            } else {
                // Same teardown order as above, layers then source, followed by clearing the whole
                // map.
                carMap.forEach {
                    style.removeLayer(it.value.symbolLayer)
                    it.value.symbolLayer2?.let { layer ->
                        style.removeLayer(layer)
                    }
                    style.removeSource(it.value.geoJsonSource)
                }
                carMap.clear()
            }
        }
        mainViewModel.locationEnabledLiveData().observe(this) {
            it?.let {
                // The requested state is applied only when location permissions are granted;
                // otherwise the value is ignored.
                context?.let { ctx ->
                    if (PermissionsManager.areLocationPermissionsGranted(ctx)) {
                        locationComponent?.isLocationComponentEnabled = it
                    }
                }
            }
        }
        // Passes null when the host activity is not a BaseActivity.
        mainViewModel.setLocationService((activity as? BaseActivity)?.getLocationService())
    }
}
