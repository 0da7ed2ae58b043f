/*
 * Request body rating an order, with optional comment, tags and numeric rating.
 */
package com.syneza.repo.net.data

import java.io.Serializable

data class OrderFeedbackRequest(val orderId: String, val comment: String? = null, val tags: List<String>? = null, val rating: Int? = null) : Serializable
