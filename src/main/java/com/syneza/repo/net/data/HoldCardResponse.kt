/*
 * Response to a card hold: the hold id and amount, both nullable.
 */
package com.syneza.repo.net.data

class HoldCardResponse : BaseResponse<HoldCardResponse.Data>() {
    data class Data(val holdId: String?, val amount: Double?)
}
