/*
 * A support chat message: its text and the feedbackId it belongs to.
 */
package com.syneza.repo.net.data

import java.io.Serializable

data class AddFeedbackMessageRequest(val feedbackId: String?, val text: String) : Serializable
