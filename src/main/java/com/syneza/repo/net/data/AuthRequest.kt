package com.syneza.repo.net.data

import java.io.Serializable

/** Phone sign-in: asks the backend to send a code by SMS. */
data class AuthRequest(val phone: String, val hms: String? = null, val pushToken: String? = null, val pushProjectId: String? = null, val lat: Double? = null, val long: Double? = null) : Serializable
