/*
 * Request body carrying one promo code string, which must not be null.
 */
package com.syneza.repo.net.data

import java.io.Serializable

data class PromoRequest(val promo: String) : Serializable
