package com.syneza.beans

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * A finished ride (table orders).
 */
@Entity(tableName = "orders")
data class OrderHistory(
    @PrimaryKey var id: String = "",
    var orderId: Int? = null,
    var cityId: Int? = null,
    var totalFull: Double? = null,
    var completeTime: String? = null,
    var paymentMethod: PaymentType? = null,
    var addressFrom: String? = null,
    var comment: String? = null,
    var wish_comment: String? = null,
    var addressTo: String? = null,
    var city_from: String? = null,
    var street: String? = null,
    var house_number: String? = null,
    var finish_city: String? = null,
    var finish_street: String? = null,
    var finish_house_number: String? = null,
    var options: List<OptionRequest>? = null,
    var car: Car? = null,
    var trip: TripInfo? = null,
    var ratingInfo: RatingInfo? = null,
    var driver: DriverInfo? = null,
    var route: List<Route>? = null,
    var cardPan: String? = null,
    var tariff: String? = null,
    var tariffName: String? = null,
    var map: String? = null,
    var additional_addresses: List<PointApi>? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var finishLatitude: Double? = null,
    var finishLongitude: Double? = null,
    var free_address: String? = null,
    var finish_free_address: String? = null
) : Serializable
