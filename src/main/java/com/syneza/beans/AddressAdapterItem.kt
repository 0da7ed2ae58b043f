package com.syneza.beans

/**
 * A row of the address search list: a group title or an address.
 */
interface AddressAdapterItem {
    /**
     * By default a row is an address. AddressTitle answers true.
     */
    fun isTitle(): Boolean = false
}
