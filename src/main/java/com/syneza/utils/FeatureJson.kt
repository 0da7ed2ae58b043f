/*
 * Wraps one geometry as a Feature and attaches styling properties chosen by the geometry's runtime
 * type. Gson writes the type, the geometry object itself and the properties map.
 */
package com.syneza.utils

import android.content.Context
import com.google.gson.Gson
import com.mapbox.geojson.BoundingBox
import com.mapbox.geojson.GeoJson
import com.mapbox.geojson.Point
import com.syneza.R

class FeatureJson<out T>(
    ctx: Context,
    source: T,
    start: Boolean = false
) : GeoJson {

    val type = type()
    val geometry = source
    val properties: Map<String, Any>

    /**
     * Runs after geometry is set, because the properties are built from it; a geometry of any
     * other type matches no branch and gets an empty map.
     */
    init {
        // Styling properties depend on the kind of geometry
        with(HashMap<String, Any>()) {
            when (geometry) {

                is Point -> {
                    // For example, start = true gives marker-color #f9ba00 and marker-symbol a,
                    // while the default false gives #3589f3 and b.
                    put(
                        "marker-color",
                        if (start)
                            "#f9ba00"
                        else
                            "#3589f3"
                    )
                    put(
                        "marker-symbol",
                        if (start)
                            "a"
                        else
                            "b"
                    )
                }

                is LineStringJson -> {
                    put("stroke", ctx.getString(R.string.path_color_full))
                    put("stroke-width", 2.vertical)
                }

                is MarkerJson -> {
                    put("marker-color", ctx.getString(R.string.path_color_full))
                    put("marker-symbol", "circle")
                }

            }
            properties = this
        }
    }

    override fun type() = "Feature"

    override fun bbox(): BoundingBox? = null

    override fun toJson(): String {
        return Gson().toJson(this)
    }

}
