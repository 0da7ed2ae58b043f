/*
 * Holds the address type sent when requesting favorites from the network.
 */
package com.syneza.repo.net.data

import com.syneza.beans.FavoriteAddressType
import java.io.Serializable

data class FavoriteGetRequest(
        val addressType: FavoriteAddressType? = FavoriteAddressType.FAVORITE
) : Serializable
