package com.syneza.beans

import java.io.Serializable

/**
 * An order with its state; emergency and emergencyCost are the extra price offered while no car is found,
 * freeCars the cars to choose from by hand (SELECT_CAR).
 */
data class TaxiOrderStateWrapper(
    val state: OrderState? = null,
    val order: TaxiOrder? = null,
    val emergency: Double? = null,
    val emergencyCost: Double? = null,
    val car: Car? = null,
    val driver: DriverInfo? = null,
    val freeCars: List<Car>? = null
) : Serializable
