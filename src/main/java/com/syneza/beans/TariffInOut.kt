package com.syneza.beans

/**
 * A tariff's prices inside and outside the city.
 */
data class TariffInOut(val `in`: Tariff.Cost?, val out: Tariff.Cost?) : TariffAdapterItem {
    /**
     * A detail row that is not a description row: isDesc stays false.
     */
    override fun isGroup() = false
}
