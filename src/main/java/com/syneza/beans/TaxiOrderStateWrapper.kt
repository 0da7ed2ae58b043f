package com.syneza.beans

import java.io.Serializable

/**
 * An order with its state; emergency and emergencyCost are the extra price offered while no car is found.
 */
data class TaxiOrderStateWrapper(
    val state: OrderState? = null,
    val order: TaxiOrder? = null,
    val emergency: Double? = null,
    val emergencyCost: Double? = null
) : Serializable
