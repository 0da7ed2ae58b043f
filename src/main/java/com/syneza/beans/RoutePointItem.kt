/*
 * A route point as a list row: the same fields as RoutePoint, plus isTitle from PointAdapterItem.
 */
package com.syneza.beans

import java.io.Serializable

data class RoutePointItem(
    val address: String? = null,
    val region: String? = null,
    val city: String? = null,
    val street: String? = null,
    val label: String? = null,
    val house: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    override var isTitle: Boolean = false
) : PointAdapterItem, Serializable
