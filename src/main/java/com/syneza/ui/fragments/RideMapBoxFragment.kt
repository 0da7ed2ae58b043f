/*
 * The fragment adds its route source and a zero-width line layer before calling super.mapInit. It
 * draws the billet already held at once and again on every emission, handing each billet to
 * handleBilletUpdate. Each camera emission from the view model animates the map to a new centre
 * and keeps the zoom.
 */
package com.syneza.ui.fragments

import androidx.core.content.ContextCompat
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.LineLayer
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.syneza.R
import com.syneza.beans.Billet
import com.syneza.wm.RideMapViewModel

/**
 * The ride setup's map: the route line from the start through the intermediate points to the
 * finish under the markers, refitted whenever the billet's route changes.
 */
class RideMapBoxFragment : RideMapGeneralFragment() {

    /**
     * Lazy, so the shared view model is first reached in mapInit.
     */
    private val rideMapViewModel: RideMapViewModel by lazy(RideMapBoxFragmentSpecialInlinedSharedViewModelDefaultClosure(this, null, null))

    private var routeSource: GeoJsonSource? = null

    override fun mapInit(style: Style) {
        routeSource = GeoJsonSource(ROUTE_SOURCE_ID).also { style.addSource(it) }
        routeLayer = LineLayer(ROUTE_LAYER_ID, ROUTE_SOURCE_ID).withProperties(
            PropertyFactory.lineColor(ContextCompat.getColor(requireContext(), R.color.colorAccent)),
            PropertyFactory.lineWidth(0f)
        ).also { style.addLayer(it) }
        super.mapInit(style)
        // Draws the value already held, without waiting for the observer below.
        rideMapViewModel.fetchBillet()?.value?.let {
            drawRoute(it)
            handleBilletUpdate(it, RideMapBoxFragmentMapInitClosure2x5x1(this))
        }
        rideMapViewModel.fetchBillet()?.observe(viewLifecycleOwner) {
            drawRoute(it)
            handleBilletUpdate(it, RideMapBoxFragmentMapInitClosure2x3x3x1(this))
        }
        // mapBoxMap is null once the view is destroyed, and the move is then skipped.
        rideMapViewModel.camera.observe(viewLifecycleOwner) { mapBoxMap?.animateCamera(CameraUpdateFactory.newLatLng(it)) }
    }

    private fun drawRoute(billet: Billet?) {
        billet ?: return
        // Points run from the start through the intermediate points to the finish. A start or
        // finish without a latitude is left out, and a missing longitude becomes 0.0. An
        // intermediate point that lacks either coordinate gets 0.0 for it. Example: a start with
        // lat 55 and no lon gives Point(0.0, 55).
        val points = listOfNotNull(billet.lat?.let { Point.fromLngLat(billet.lon ?: 0.0, it) }) +
            (billet.points ?: listOf()).map { Point.fromLngLat(it.longitude ?: 0.0, it.latitude ?: 0.0) } +
            listOfNotNull(billet.finishLat?.let { Point.fromLngLat(billet.finishLon ?: 0.0, it) })
        // The line is replaced with whatever points remain, even when fewer than two are left.
        routeSource?.setGeoJson(LineString.fromLngLats(points))
    }

    companion object {
        val TAG: String = RideMapBoxFragment::class.java.simpleName
    }
}
