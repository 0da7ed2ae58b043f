package com.syneza.beans

import java.io.Serializable

/**
 * A car near the user or offered for an order; photo is Base64, hexColor has no leading '#',
 * course is the heading in degrees and distance is in km.
 */
data class Car(
    val id: String? = null,
    val model: String? = null,
    val color: String? = null,
    val hexColor: String? = null,
    val photo: String? = null,
    val vaccinated: Boolean? = null,
    val favorite: Boolean? = null,
    val distance: Double? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val course: Double? = null,
    val number: String? = null
) : Serializable
