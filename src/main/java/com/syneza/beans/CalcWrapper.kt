package com.syneza.beans

import java.io.Serializable

/**
 * The price of one tariff: cost, the earlier cost when it changed, the price with loyalty points,
 * the promo applied, and whether and under which contract it can be paid by contract.
 */
data class CalcWrapper(
    val id: String? = null,
    val tariff: Tariff? = null,
    val cost: Double? = null,
    val prev_cost: Double? = null,
    val loyaltyCost: Double? = null,
    val promoId: String? = null,
    val contractAvailable: Boolean? = null,
    val contractId: String? = null
) : Serializable
