/*
 * Request body naming the single order to hide from the history.
 */
package com.syneza.repo.net.data

import java.io.Serializable

data class HideHistoryRequest(val orderId: String) : Serializable
