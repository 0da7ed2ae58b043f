package com.syneza.beans

import java.io.Serializable

/**
 * An extra stop of an order as the server sends it.
 */
data class PointApi(
    val city: String? = null,
    val street: String? = null,
    val house_number: String? = null,
    val public_place: String? = null,
    val free_address: String? = null,
    val lat: Double? = null,
    val lon: Double? = null
) : Serializable
