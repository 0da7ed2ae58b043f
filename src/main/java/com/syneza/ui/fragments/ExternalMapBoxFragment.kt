/*
 * On map load the fragment adds its own GeoJSON source and line layer and stores the layer in the
 * inherited routeLayer. It then lets RideMapGeneralFragment finish its setup before observing the
 * external ride view model. Each billet emission, and each button state of true, redraws the
 * start–finish segment and passes the billet to handleBilletUpdate.
 */
package com.syneza.ui.fragments

import androidx.core.content.ContextCompat
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.LineLayer
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource
import com.syneza.R
import com.syneza.beans.ExternalBillet
import com.syneza.wm.ExternalRideViewModel

/** The external order's map: start and finish markers, the line between them, the camera on the route. */
class ExternalMapBoxFragment : RideMapGeneralFragment() {

    private val externalRideViewModel by lazy {
        ExternalMapBoxFragmentSpecialInlinedSharedViewModelDefaultClosure(this, null, null).invoke() as ExternalRideViewModel
    }
    private var routeSource: GeoJsonSource? = null

    override fun mapInit(style: Style) {
        // The source goes in first because the layer reads it by ROUTE_SOURCE_ID, and both are in
        // the style before super.mapInit runs.
        routeSource = GeoJsonSource(ROUTE_SOURCE_ID).also { style.addSource(it) }
        // With a width of 0 the line stays invisible until its width is raised.
        routeLayer = LineLayer(ROUTE_LAYER_ID, ROUTE_SOURCE_ID).withProperties(
            PropertyFactory.lineWidth(0f), PropertyFactory.lineColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
        ).also { style.addLayer(it) }
        super.mapInit(style)
        externalRideViewModel.fetchExternalBillet()?.observe(viewLifecycleOwner) { showRoute(it) }
        externalRideViewModel.getButtonState().observe(viewLifecycleOwner) {
            // When the button turns true, the billet already held is redrawn without waiting for a
            // new emission.
            if (it == true) showRoute(externalRideViewModel.fetchExternalBillet()?.value)
        }
    }

    private fun showRoute(billet: ExternalBillet?) {
        billet ?: return
        val points = listOf(billet.lon to billet.lat, billet.finishLon to billet.finishLat)
            .mapNotNull { (lon, lat) -> if (lon == null || lat == null) null else Point.fromLngLat(lon, lat) }
        // The line is set only when both ends have full coordinates; otherwise the previous line
        // stays on the map.
        if (points.size == 2) routeSource?.setGeoJson(LineString.fromLngLats(points))
        handleBilletUpdate(billet, ExternalMapBoxFragmentMapInitClosure2x4x1(this))
    }
}
