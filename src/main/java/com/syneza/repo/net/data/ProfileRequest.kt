/*
 * Request body with the profile fields ProfileWorker sends: name, mail, gratuity, dialing.
 */
package com.syneza.repo.net.data

import java.io.Serializable

data class ProfileRequest(val name: String? = null, val mail: String? = null, val gratuity: Int? = null, val dialingEnabled: Boolean? = null) : Serializable
