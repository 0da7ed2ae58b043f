package com.syneza.beans

import java.io.Serializable

/**
 * An intermediate stop of a billet.
 */
data class RoutePoint(
    val address: String? = null,
    val region: String? = null,
    val city: String? = null,
    val street: String? = null,
    val label: String? = null,
    val house: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null
) : Serializable
