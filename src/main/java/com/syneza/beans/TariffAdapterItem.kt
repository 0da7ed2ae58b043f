package com.syneza.beans

/**
 * A row of the tariff list: a tariff (group) or one of its detail rows.
 */
interface TariffAdapterItem {
    /**
     * Defaults fit a tariff row; detail rows override them.
     */
    fun isGroup(): Boolean = true
    fun isDesc(): Boolean = false
}
