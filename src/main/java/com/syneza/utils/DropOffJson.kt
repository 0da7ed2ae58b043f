/*
 * Turns a list of API points into a MultiPoint geometry in which each point becomes a [longitude,
 * latitude] pair, with a missing value written as 0.0. Gson serializes the type and coordinates
 * fields, and bbox() computes the bounds of those pairs on demand.
 */
package com.syneza.utils

import com.google.gson.Gson
import com.mapbox.geojson.BoundingBox
import com.mapbox.geojson.GeoJson
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.syneza.beans.PointApi

class DropOffJson(
    routes: List<PointApi>,
    isDark: Boolean
) : GeoJson {

    /**
     * Stored as a field so that Gson writes it; it holds the constant returned by type() below.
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
        // LatLng takes latitude first, so each pair is read back in reverse order.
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
