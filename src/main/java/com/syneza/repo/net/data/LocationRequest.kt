/*
 * Request body carrying one point's latitude and longitude, both of them required.
 */
package com.syneza.repo.net.data

import java.io.Serializable

data class LocationRequest(val latitude: Double, val longitude: Double) : Serializable
