/*
 * A ride's rating, its comment and chosen themes; OrderHistory keeps it.
 */
package com.syneza.beans

import java.io.Serializable

data class RatingInfo(val rating: Int? = null, val comment: String? = null, val themes: List<String>? = null) : Serializable
