package com.syneza.beans

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The order draft of one phone (table billet): start, finish, route points, tariff, options, payment.
 */
@Entity(tableName = "billet")
data class Billet(
    @PrimaryKey var phone: String = "",
    var time: String? = null,
    var city: String = "",
    var publicPlace: String? = null,
    var street: String? = null,
    var houseNumber: String? = null,
    var comment: String? = null,
    var finishRegion: String? = null,
    var finishCity: String? = null,
    var finishPublicPlace: String? = null,
    var finishStreet: String? = null,
    var finishHouseNumber: String? = null,
    var startAddress: String? = null,
    var finishAddress: String? = null,
    var wishComment: String? = null,
    var deliveryComment: String? = null,
    var deliveryDoor: Boolean? = null,
    var paymentMethod: PaymentType = PaymentType.CASH,
    var downgradedPaymentMethod: PaymentType? = null,
    var contractId: String? = null,
    var tariff: String? = null,
    var options: List<OptionRequest>? = null,
    var points: List<RoutePoint>? = null,
    var lat: Double? = null,
    var lon: Double? = null,
    var finishLat: Double? = null,
    var finishLon: Double? = null,
    var sourceManual: Boolean? = null,
    var sourceRepeat: Boolean? = null,
    var startEdited: Boolean? = null,
    var paymentHoldId: Long? = null,
    var paymentToken: String? = null,
    var pickUpTag: String? = null,
    var destinationTag: String? = null,
    var fareTag: String? = null
) {
    /** A draft whose start is a chosen address; location is where it was chosen. */
    constructor(
        phone: String, city: String, label: String?, labelCity: String?, labelHouse: String?, comment: String? = null,
        sourceLatitude: Double?, sourceLongitude: Double?, isManual: Boolean, location: String?
    ) : this(
        phone = phone, city = city, publicPlace = label, street = labelCity, houseNumber = labelHouse, comment = comment,
        lat = sourceLatitude, lon = sourceLongitude, sourceManual = isManual, pickUpTag = location
    )

    /** A draft that repeats a past order; email and business are not kept in a draft. */
    constructor(
        phone: String, email: String?, city_from: String, street_from: String?, house_from: String?,
        lat_from: Double?, lon_from: Double?, from_additional: String?, city_to: String?, street_to: String?,
        house_to: String?, lat_to: Double?, lon_to: Double?, to_additional: String?, wish_comment: String?,
        comment: String?, payment_type: PaymentType, tariff: String?, car_options: List<OptionRequest>?,
        additional_addresses: List<RoutePoint>?, is_repeat: Boolean, business: Boolean, source: String?,
        order_source: String?
    ) : this(
        phone = phone, city = city_from, street = street_from, houseNumber = house_from, lat = lat_from, lon = lon_from,
        startAddress = from_additional, finishCity = city_to, finishStreet = street_to, finishHouseNumber = house_to,
        finishLat = lat_to, finishLon = lon_to, finishAddress = to_additional, wishComment = wish_comment,
        comment = comment, paymentMethod = payment_type, tariff = tariff, options = car_options,
        points = additional_addresses, sourceRepeat = is_repeat, pickUpTag = source, destinationTag = order_source
    )
}
