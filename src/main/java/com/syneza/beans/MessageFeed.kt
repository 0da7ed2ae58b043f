package com.syneza.beans

import java.io.Serializable
import java.util.Date

/**
 * A message of a support chat; eventType CLIENT_MESSAGE marks the user's own.
 */
data class MessageFeed(
    var feedbackId: String? = null,
    val author: String? = null,
    val text: String? = null,
    val createTime: Date? = null,
    val eventType: String? = null
) : Serializable
