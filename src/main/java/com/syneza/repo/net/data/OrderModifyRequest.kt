/*
 * Request body for an order id, with optional payment method, token and comment.
 */
package com.syneza.repo.net.data

import com.syneza.beans.PaymentType
import java.io.Serializable

data class OrderModifyRequest(val orderId: String, val paymentMethod: PaymentType? = null, val paymentToken: String? = null, val comment: String? = null) : Serializable
