package com.syneza.beans

import java.io.Serializable

/**
 * A contract in one city; allowDays holds day numbers 1..7, allowTime the allowed hours.
 */
data class ContractInfo(val city: String? = null, val allowDays: String? = null, val allowTime: String? = null) : Serializable
