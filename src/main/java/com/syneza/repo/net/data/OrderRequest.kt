package com.syneza.repo.net.data

import com.syneza.beans.OptionRequest
import com.syneza.beans.PaymentType
import com.syneza.beans.RoutePoint
import java.io.Serializable

/** A new order: pickup, destination and stops between, tariff, options, payment, for a later ride its time, the courier's comment and door, the price set by hand. */
data class OrderRequest(
        val phone: String,
        val email: String? = null,
        val city_from: String? = null,
        val street_from: String? = null,
        val house_from: String? = null,
        val lat_from: Double? = null,
        val lon_from: Double? = null,
        val from_additional: String? = null,
        val city_to: String? = null,
        val street_to: String? = null,
        val house_to: String? = null,
        val lat_to: Double? = null,
        val lon_to: Double? = null,
        val to_additional: String? = null,
        val wish_comment: String? = null,
        val comment: String? = null,
        val payment_type: PaymentType = PaymentType.CASH,
        val card_token: String? = null,
        val contract_id: String? = null,
        val tariff: String? = null,
        val car_options: List<OptionRequest>? = null,
        val additional_addresses: List<RoutePoint>? = null,
        val time: String? = null,
        val is_repeat: Boolean = false,
        val business: Boolean = false,
        val source: String? = null,
        val order_source: String? = null,
        val delivery_comment: String? = null,
        val delivery_door: Boolean? = null,
        val fix_price: Double? = null
) : Serializable
