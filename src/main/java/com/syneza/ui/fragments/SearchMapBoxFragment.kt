/*
 * Map fragment that turns camera gestures into selections on the shared SearchMapViewModel and
 * reacts to its focus and location events. A touch-down stashes and clears the confirmed position,
 * and the matching touch-up either confirms the released point or restores the stashed one, so
 * small drags keep the old selection. Once the map style is ready, observers move the camera and
 * toggle the location component, then favourites are loaded.
 */
package com.syneza.ui.fragments

import android.annotation.SuppressLint
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.Style
import com.syneza.beans.createPosition
import com.syneza.beans.toLatLng
import com.syneza.ui.activities.BaseActivity
import com.syneza.utils.dpToPx
import com.syneza.wm.SearchMapViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SearchMapBoxFragment : MapBoxFragment() {
    private val searchMapViewModel: SearchMapViewModel by sharedViewModel()
    override fun showLocation(): Boolean = true
    /**
     * Used below as bottom camera padding in dp, which lifts the focused target above the view's
     * centre.
     */
    override fun getCenterGap(): Int = 148
    override fun onMapMoved(value: Boolean) {
        searchMapViewModel.manualEvent.value = value
    }

    private var lastLatLng: LatLng? = null

    /**
     * Must run before onActionUp: it clears confirmEvent, so the touch-up compares against the
     * stashed point.
     */
    override fun onActionDown() {
        lastLatLng = searchMapViewModel.confirmEvent.value?.toLatLng()
        searchMapViewModel.confirmEvent.value = null
    }

    override fun onActionUp(point: LatLng) {
        val lastCenter = searchMapViewModel.confirmEvent.value?.toLatLng()
        // Without a previous position the distances count as beyond the 10 m threshold
        val centerDelta = lastCenter?.let { point.distanceTo(it) } ?: 11.0
        // Example: released 5 m from the stashed point gives lastMapDelta 5, so the stashed
        // position is restored; at 30 m the released point is confirmed.
        val lastMapDelta = lastLatLng?.let { point.distanceTo(it) } ?: 11.0
        // Stays false only when confirmEvent was set again within 10 m of the release point since
        // the touch-down.
        if (centerDelta > 10) {
            if (lastLatLng == null || lastMapDelta > 10)
                searchMapViewModel.confirmEvent.value = point.createPosition()
            else
                searchMapViewModel.confirmEvent.value = lastLatLng?.createPosition()
        }
    }

    @SuppressLint("MissingPermission")
    override fun mapInit(style: Style) {
        // Observers are registered from the view's message queue, with the fragment as lifecycle
        // owner.
        mapView?.post {
            searchMapViewModel.focusEvent.observe(this) {
                it?.let { position ->
                    val cameraPosition: CameraPosition = CameraPosition.Builder()
                        .target(LatLng(position.point.lat, position.point.lon))
                        .padding(0.0, 0.0, 0.0, dpToPx(getCenterGap()).toDouble())
                        .zoom(position.zoom - 2)
                        .build()
                    mapBoxMap?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                    searchMapViewModel.manualEvent.value = position.manual
                }
            }
            searchMapViewModel.locationEvent.observe(this) {
                it?.let { enabled ->
                    context?.let { ctx ->
                        if (PermissionsManager.areLocationPermissionsGranted(ctx))
                            // Without granted location permission the event has no effect.
                            locationComponent?.isLocationComponentEnabled = enabled
                    }
                }
            }
            searchMapViewModel.loadFavorites((activity as? BaseActivity)?.phone)
        }
    }
}
