/*
 * Envelope whose data is a mutable list of Address.
 */
package com.syneza.repo.net.data

import com.syneza.beans.Address

class AddressesResponse : BaseResponse<MutableList<Address>>()
