/*
 * Turns a list of API points into a MultiPoint geometry of [longitude, latitude] pairs, using 0.0
 * for a missing value. Gson writes the type and coordinates fields, and FeatureJson gives geometry
 * of this type a circle marker.
 */
package com.syneza.utils

import com.google.gson.Gson
import com.mapbox.geojson.BoundingBox
import com.mapbox.geojson.GeoJson
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.syneza.beans.PointApi

class MarkerJson(routes: List<PointApi>) : GeoJson {

    /**
     * Kept as a field so that Gson serializes it.
     */
    val type = type()

    // GeoJSON positions are [longitude, latitude]
    private val coordinates = routes.map {
        listOf(it.lon?.toDouble() ?: 0.0, it.lat ?: 0.0)
    }

    override fun type() = "MultiPoint"

    override fun bbox(): BoundingBox? {
        // The bounds builder needs two points: no points give no box, and one point is its own box
        if (coordinates.size < 2) return coordinates.firstOrNull()?.let { BoundingBox.fromLngLats(it[0], it[1], it[0], it[1]) }
        val builder = LatLngBounds.Builder()
        // LatLng takes latitude first, so each pair is read in reverse order; the builder's
        // south-west and north-east corners become the box.
        coordinates.forEach { builder.include(LatLng(it[1], it[0])) }
        val latLngBounds = builder.build()
        return BoundingBox.fromPoints(
            Point.fromLngLat(
                latLngBounds.southWest.longitude,
                latLngBounds.southWest.latitude
            ),
            Point.fromLngLat(
                latLngBounds.northEast.longitude,
                latLngBounds.northEast.latitude
            )
        )
    }

    override fun toJson(): String {
        return Gson().toJson(this)
    }

}
