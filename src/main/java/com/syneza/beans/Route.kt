/*
 * One point of a ride's driven path; OrderHistory keeps a list.
 */
package com.syneza.beans

import java.io.Serializable

data class Route(val latitude: Double? = null, val longitude: Double? = null) : Serializable
