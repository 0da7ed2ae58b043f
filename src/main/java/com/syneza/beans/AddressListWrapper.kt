package com.syneza.beans

import java.io.Serializable

/**
 * Search results grouped by kind.
 */
data class AddressListWrapper(
    val cities: List<Address>? = null,
    val streets: List<Address>? = null,
    val houses: List<Address>? = null,
    val labels: List<Address>? = null
) : Serializable
