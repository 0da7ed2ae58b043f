/*
 * Request body applying for a contract: phone required, name and mail optional.
 */
package com.syneza.repo.net.data

import java.io.Serializable

data class ContractApplyRequest(val phone: String, val name: String? = null, val mail: String? = null) : Serializable
