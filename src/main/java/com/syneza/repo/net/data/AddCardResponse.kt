package com.syneza.repo.net.data

/** The bank page that binds a card. */
class AddCardResponse : BaseResponse<AddCardResponse.Data>() {
    /**
     * Both fields are nullable and must be checked before opening the page.
     */
    data class Data(val url: String?, val token: String?)
}
