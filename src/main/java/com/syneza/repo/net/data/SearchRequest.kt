package com.syneza.repo.net.data

import java.io.Serializable

/** Address search text near a point; point is the route point index. */
data class SearchRequest(val query: String, val latitude: Double? = null, val longitude: Double? = null, val point: String? = null) : Serializable
