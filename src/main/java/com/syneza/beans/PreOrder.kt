package com.syneza.beans

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A ride ordered for a later time (table preorders).
 */
@Entity(tableName = "preorders")
data class PreOrder(
    @PrimaryKey var id: String = "",
    var preTime: String? = null,
    var addressFrom: String = "",
    var addressTo: String? = null,
    var comment: String? = null,
    var wishComment: String? = null,
    var paymentMethod: PaymentType = PaymentType.CASH,
    var city_from: String? = null,
    var tariff: String? = null,
    var tariffName: String? = null,
    var options: List<OptionRequest>? = null,
    var additional_addresses: List<PointApi>? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var finishLatitude: Double? = null,
    var finishLongitude: Double? = null,
    var approximateCost: Double? = null,
    var map: String? = null,
    var cardPan: String? = null,
    var contractId: String? = null
)
