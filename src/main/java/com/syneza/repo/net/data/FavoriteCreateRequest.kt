package com.syneza.repo.net.data

import com.syneza.beans.Favorite
import com.syneza.beans.FavoriteAddressType
import java.io.Serializable

/** A new favourite address, or an edited one when id is set. */
data class FavoriteCreateRequest(val id: String? = null, val latitude: Double? = null, val longitude: Double? = null, val addressType: FavoriteAddressType? = null, val addressInfo: Favorite.AddressInfo? = null) : Serializable
