package com.syneza.beans

/**
 * Prices per tariff; tarrifs are the known tariffs the request was made with.
 */
data class CalcListWrapper(val costs: List<CalcWrapper>? = null, var tarrifs: List<Tariff>? = null)
