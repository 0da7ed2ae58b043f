/*
 * A tariff list row holding only a description text, not a group.
 */
package com.syneza.beans

data class TariffDesc(val desc: String?) : TariffAdapterItem {
    override fun isGroup() = false
    override fun isDesc() = true
}
