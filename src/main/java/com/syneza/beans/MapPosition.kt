package com.syneza.beans

import java.io.Serializable

/**
 * A camera target for the map; manual is set when the user moved the map.
 */
data class MapPosition(val point: Position, val zoom: Double, val manual: Boolean = false) : Serializable
