package com.syneza.repo.net.data

import java.io.Serializable

/** A bound card's token. */
data class CardRequest(val token: String) : Serializable
