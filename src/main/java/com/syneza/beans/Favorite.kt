/*
 * A saved address as a Room entity keyed by its string id, with coordinates, a kind (home, work or
 * favourite) and its address parts in the nested AddressInfo.
 */
package com.syneza.beans

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * A saved address (table favorites); addressInfo is stored as one text column.
 */
@Entity(tableName = "favorites")
data class Favorite(
    @PrimaryKey var id: String = "",
    var latitude: Double? = null,
    var longitude: Double? = null,
    var addressType: FavoriteAddressType? = null,
    var addressInfo: AddressInfo? = null
) : Serializable {
    /**
     * Address parts of a favourite, all nullable; Serializable so that the Favorite holding it can
     * itself be serialized.
     */
    data class AddressInfo(
        var region: String? = null,
        var city: String? = null,
        var street: String? = null,
        var label: String? = null,
        var house: String? = null,
        var comment: String? = null,
        var displayName: String? = null
    ) : Serializable
}
