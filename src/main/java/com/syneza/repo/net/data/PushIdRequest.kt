/*
 * Request body registering a push token, with optional project id and hms.
 */
package com.syneza.repo.net.data

import java.io.Serializable

data class PushIdRequest(val pushToken: String, val pushProjectId: String? = null, val hms: String? = null) : Serializable
