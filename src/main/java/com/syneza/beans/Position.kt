/*
 * A latitude and longitude pair, both required; MapPosition uses it.
 */
package com.syneza.beans

import java.io.Serializable

data class Position(val lat: Double, val lon: Double) : Serializable
