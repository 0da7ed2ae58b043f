package com.syneza.beans

import com.syneza.repo.net.data.CalcRequest

/**
 * A price request with the card token it is made for and the tariffs shown beside its prices.
 */
data class CalcRequestWrapper(val request: CalcRequest, val card: String?, val tariffs: MutableList<Tariff>?)
