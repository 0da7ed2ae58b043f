/*
 * A map fragment for editing a position. On touch-down it clears the view model's position and
 * remembers the old one. On touch-up it stores the touched point, keeping or restoring the old one
 * by a 10-meter test. Once the style loads, posted observers move the camera and toggle the
 * location component.
 */
package com.syneza.ui.fragments

import android.annotation.SuppressLint
import androidx.lifecycle.Observer
import com.mapbox.android.core.permissions.PermissionsManager
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.maps.Style
import com.syneza.beans.createPosition
import com.syneza.beans.toLatLng
import com.syneza.ui.activities.BaseActivity
import com.syneza.utils.dpToPx
import com.syneza.wm.EditMapViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EditMapBoxFragment : MapBoxFragment() {

    private val editMapViewModel: EditMapViewModel by sharedViewModel()

    /**
     * Position held before the current drag, or null if none was set.
     */
    private var lastLatLng: LatLng? = null

    override fun onActionDown() {
        lastLatLng = editMapViewModel.position.value?.toLatLng()
        // The position stays null between touch-down and touch-up.
        editMapViewModel.position.value = null
    }

    /**
     * A missing position counts as 11.0, which passes the 10-meter threshold. Example: a previous
     * position 5 m from the touch restores the previous one. At 50 m, or with no previous
     * position, the touched point is kept.
     */
    override fun onActionUp(point: LatLng) {
        editMapViewModel.position.value = point.createPosition()
        val cLatLng : LatLng? = editMapViewModel.position.value?.toLatLng()
        val distance : Double = cLatLng?.let { point.distanceTo(it) } ?: 11.0
        val distanceCurrent : Double = lastLatLng?.let { point.distanceTo(it) } ?: 11.0
        if(distance > 10){
            editMapViewModel.position.value = when{
                lastLatLng != null && distanceCurrent > 10 -> point.createPosition()
                lastLatLng != null -> lastLatLng!!.createPosition()
                else ->  point.createPosition()
            }
        }
    }

    override fun onMapMoved(value: Boolean) {
        editMapViewModel.mapMoved.value = value
    }

    /*
        Show/Hide location
     */
    override fun showLocation(): Boolean = true

    /**
     * Converted with dpToPx and used as the camera's bottom padding.
     */
    override fun getCenterGap(): Int = 148

    @SuppressLint("MissingPermission")
    override fun mapInit(style: Style) {
        mapView?.apply {
            // Observers are registered in post, so they start only after the map view runs its
            // queued work.
            post {
                editMapViewModel.mapPosition.observe(this@EditMapBoxFragment, Observer {
                    // Zoom is two levels below the stored value, and manual is copied into
                    // mapMoved.
                    it?.let { mapPosition ->
                        val position = CameraPosition.Builder()
                            .target(LatLng(mapPosition.point.lat, mapPosition.point.lon))
                            .padding(0.0, 0.0, 0.0, dpToPx(centerGap).toDouble())
                            .zoom((mapPosition.zoom - 2))
                            .build()

                        mapBoxMap?.moveCamera(CameraUpdateFactory.newCameraPosition(position))
                        editMapViewModel.mapMoved.value = mapPosition.manual
                    }
                })

                editMapViewModel.locationEnabled.observe(this@EditMapBoxFragment, Observer {
                    // Nothing happens unless location permissions are granted.
                    it?.also { enabled ->
                        this@EditMapBoxFragment.context?.takeIf { PermissionsManager.areLocationPermissionsGranted(it) }
                            ?.also { locationComponent?.setLocationComponentEnabled(enabled) }
                    }
                })

                // Passes null when the activity is not a BaseActivity.
                editMapViewModel.setLocationService((activity as? BaseActivity)
                    ?.getLocationService())
            }
        }
    }

}
