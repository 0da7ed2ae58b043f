package com.syneza.beans

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A frequent address of the user (table commons), most used first.
 */
@Entity(tableName = "commons")
data class CommonAddress(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var region: String? = null,
    var city: String? = null,
    var street: String? = null,
    var addressType: AddressType? = null,
    var placeType: PlaceType? = null,
    var house: String? = null,
    var label: String? = null,
    var fullAddress: String? = null,
    var shortDescription: String? = null,
    var fullDescription: String? = null,
    var comment: String? = null,
    var count: Int? = null
)
