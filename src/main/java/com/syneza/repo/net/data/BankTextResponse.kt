package com.syneza.repo.net.data

import java.io.Serializable

/** A text of the bank's card page; these come as a plain list, without the envelope. */
data class BankTextResponse(val title: String?, val text: String?) : Serializable
