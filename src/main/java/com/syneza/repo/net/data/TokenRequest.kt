package com.syneza.repo.net.data

import java.io.Serializable

/** The phone and the SMS code, exchanged for a token. */
data class TokenRequest(val phone: String, val code: String) : Serializable
