/*
 * Builds a LineString from a trip's route points, framed by the trip's start and stop positions,
 * with any missing value written as 0.0. Gson writes the type and coordinates fields, and bbox()
 * computes the bounds of all coordinates on demand.
 */
package com.syneza.utils

import com.google.gson.Gson
import com.mapbox.geojson.BoundingBox
import com.mapbox.geojson.GeoJson
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.syneza.beans.Route
import com.syneza.beans.TripInfo

class LineStringJson(
    routes: List<Route>,
    trip: TripInfo
) : GeoJson {

    val type = type()

    // Route points framed by the trip's start and stop, as [longitude, latitude]
    private val coordinates = routes.map { listOf(
        it.longitude?.toDouble() ?: 0.0,
        it.latitude ?: 0.0
    ) }.toMutableList().apply {
        // Index 0 puts the start before every route point and the stop is appended last, so three
        // route points give five coordinates.
        add(0, listOf(
            trip.startLongitude?.toDouble() ?: 0.0,
            trip.startLatitude?.toDouble() ?: 0.0
        ))
        add(listOf(
            trip.stopLongitude?.toDouble() ?: 0.0,
            trip.stopLatitude?.toDouble() ?: 0.0
        ))
    }

    override fun type() = "LineString"

    override fun bbox(): BoundingBox {
        // The start and stop entries ensure at least two points, so no size check is needed before
        // build().
        val builder = LatLngBounds.Builder()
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
