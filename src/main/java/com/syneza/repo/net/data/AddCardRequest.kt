package com.syneza.repo.net.data

import java.io.Serializable

/** Starts binding a card on the bank's page. */
data class AddCardRequest(val main: Boolean? = null) : Serializable
