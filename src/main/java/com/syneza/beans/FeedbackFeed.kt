package com.syneza.beans

import java.io.Serializable
import java.util.Date

/**
 * A support request: its id once created, theme, creation time, and bean, the payload it was opened with.
 */
data class FeedbackFeed(
    val feedbackId: String? = null,
    val theme: String? = null,
    val createTime: Date? = null,
    val bean: String? = null
) : Serializable
