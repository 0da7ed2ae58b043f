package com.syneza.repo.net.data

import java.io.Serializable

/** Holds an order's price on a card. */
data class HoldRequest(val orderId: String, val token: String? = null) : Serializable
