package com.syneza.beans

import java.io.Serializable

/**
 * An address found by search, geocoding or a point on the map. isLast marks one of the user's
 * recent addresses, nearCity one outside the user's city, withObjects a city or street that holds
 * houses or places to pick. title, type (0 city, 1 street, 2 house, 3 place) and lastItem are set
 * by the search list.
 */
data class Address(
    var region: String? = null,
    var city: String? = null,
    var street: String? = null,
    var label: String? = null,
    var house: String? = null,
    var comment: String? = null,
    var fullAddress: String? = null,
    var fullDescription: String? = null,
    var shortDescription: String? = null,
    var id: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var nearCity: Boolean = false,
    var isLast: Boolean = false,
    var withObjects: Boolean = false,
    var isFavorite: Boolean = false,
    var addressType: AddressType? = null,
    var placeType: PlaceType? = null,
    var regionCode: Int? = null,
    var title: String? = null,
    var type: Int? = null,
    var lastItem: Boolean = false
) : AddressAdapterItem, Serializable
