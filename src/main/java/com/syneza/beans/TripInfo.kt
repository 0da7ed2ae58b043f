package com.syneza.beans

import java.io.Serializable

/**
 * Where and when a finished trip started and stopped; start and stop are server date strings.
 */
data class TripInfo(
    val start: String? = null,
    val stop: String? = null,
    val startLatitude: Double? = null,
    val startLongitude: Double? = null,
    val stopLatitude: Double? = null,
    val stopLongitude: Double? = null
) : Serializable
