package com.syneza.beans

import java.io.Serializable

/**
 * The live order as the order state request returns it.
 */
data class TaxiOrder(
    val tariff: String? = null,
    val city_from: String? = null,
    val street: String? = null,
    val house_number: String? = null,
    val public_place: String? = null,
    val start_free_place: String? = null,
    val finish_city: String? = null,
    val finish_street: String? = null,
    val finish_house_number: String? = null,
    val finish_public_place: String? = null,
    val finish_free_place: String? = null,
    val finish_lat: Double? = null,
    val finish_lon: Double? = null,
    val cost: Double? = null,
    val payment_type: PaymentType? = null
) : Serializable
