package com.syneza.beans

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Draft of an external order for one phone (table external).
 */
@Entity(tableName = "external")
data class ExternalBillet(
    @PrimaryKey var phone: String = "",
    var time: String? = null,
    var address: String? = null,
    var finishAddress: String? = null,
    var wishComment: String? = null,
    var deliveryComment: String? = null,
    var deliveryDoor: Boolean? = null,
    var paymentMethod: PaymentType = PaymentType.CASH,
    var downgradedPaymentMethod: PaymentType? = null,
    var contractId: String? = null,
    var tariff: String? = null,
    var tariffs: List<Tariff>? = null,
    var options: List<OptionRequest>? = null,
    var lat: Double? = null,
    var lon: Double? = null,
    var finishLat: Double? = null,
    var finishLon: Double? = null,
    var paymentToken: String? = null,
    var sravniId: String? = null,
    var fareTag: String? = null
)
