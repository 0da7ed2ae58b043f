/*
 * A driver's name and phone; either may be null.
 */
package com.syneza.beans

import java.io.Serializable

data class DriverInfo(val name: String? = null, val phone: String? = null) : Serializable
