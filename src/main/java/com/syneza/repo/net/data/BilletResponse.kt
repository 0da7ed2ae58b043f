package com.syneza.repo.net.data

/** The created order's ids. */
class BilletResponse : BaseResponse<BilletResponse.Data>() {
    /**
     * Both ids are nullable; the order carries two separate identifiers.
     */
    data class Data(val id: String?, val globalId: String?)
}
