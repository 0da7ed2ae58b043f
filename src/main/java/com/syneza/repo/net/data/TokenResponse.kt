/*
 * Response to the code exchange, carrying the issued token, which may be null.
 */
package com.syneza.repo.net.data

class TokenResponse : BaseResponse<TokenResponse.Data>() {
    data class Data(val token: String?)
}
