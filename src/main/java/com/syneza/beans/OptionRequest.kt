package com.syneza.beans

import java.io.Serializable

/**
 * An option chosen for an order: its id, how many, and its kind ("opt", or the child seat kind).
 */
data class OptionRequest(val id: String, val count: Int? = null, val type: String? = null) : Serializable
