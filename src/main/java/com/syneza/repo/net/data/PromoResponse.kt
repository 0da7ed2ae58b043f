/*
 * Response to a promo code: the code, its term and discount, nullable.
 */
package com.syneza.repo.net.data

class PromoResponse : BaseResponse<PromoResponse.Data>() {
    data class Data(val promo: String?, val promoTerm: String?, val discount: Int?)
}
