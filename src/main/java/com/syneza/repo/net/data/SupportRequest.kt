/*
 * Request body for a support message: text required, theme and device info optional.
 */
package com.syneza.repo.net.data

import java.io.Serializable

data class SupportRequest(val theme: String? = null, val text: String, val deviceInfo: String? = null) : Serializable
