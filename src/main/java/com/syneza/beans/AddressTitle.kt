/*
 * A group title row in the address search list; isTitle is true.
 */
package com.syneza.beans

data class AddressTitle(val title: String) : AddressAdapterItem {
    override fun isTitle() = true
}
