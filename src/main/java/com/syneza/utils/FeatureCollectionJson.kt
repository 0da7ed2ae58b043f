/*
 * Wraps GeoJson objects in a FeatureCollection; Gson writes the type and the features list in the
 * order given, with no bounding box.
 */
package com.syneza.utils

import com.google.gson.Gson
import com.mapbox.geojson.BoundingBox
import com.mapbox.geojson.GeoJson

class FeatureCollectionJson(source: List<GeoJson>) : GeoJson {

    val type = type()
    val features = source

    override fun type() = "FeatureCollection"

    override fun bbox(): BoundingBox? = null

    override fun toJson(): String {
        return Gson().toJson(this)
    }

}
