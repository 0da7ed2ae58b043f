package com.syneza.beans

import java.io.Serializable

/**
 * The user's loyalty programme; loyalty tells whether it is on.
 */
data class Loyalty(val loyalty: Boolean = false) : Serializable
