/*
 * Response holding the user's favourite addresses; addressList itself may be null.
 */
package com.syneza.repo.net.data

import com.syneza.beans.Favorite

class FavoriteResponse : BaseResponse<FavoriteResponse.Data>() {
    data class Data(val addressList: List<Favorite>?)
}
