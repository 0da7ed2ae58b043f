package com.syneza.beans

import java.io.Serializable

/**
 * A tariff option (child seat, extra service); a name may hold a detail in brackets.
 */
data class Option(val id: String, val name: String? = null) : Serializable
