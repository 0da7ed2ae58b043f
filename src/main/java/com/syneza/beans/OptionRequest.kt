package com.syneza.beans

import java.io.Serializable

/**
 * An option chosen for an order: its id, how many, its kind ("opt", or the child seat kind) and,
 * in orders read back from the server, its name.
 */
data class OptionRequest(val id: String, val count: Int? = null, val type: String? = null, val name: String? = null) : Serializable
