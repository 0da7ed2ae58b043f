package com.syneza.beans

/**
 * A tariff row with its price; order is its place in the price list.
 */
data class TariffViewWrapper(val tariff: Tariff, val calc: CalcWrapper?, val onePoint: Boolean) {
    /**
     * Outside the constructor, so equals and copy ignore it; a copy starts at 0.
     */
    var order: Int = 0
}
