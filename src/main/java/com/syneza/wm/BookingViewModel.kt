package com.syneza.wm

import androidx.lifecycle.LiveData
import com.syneza.beans.Tariff
import com.syneza.repo.TaxiRepository

/** The city's tariffs, as stored when they were last fetched for the user's place. */
class BookingViewModel(repository: TaxiRepository) : BaseViewModel(repository) {

    /**
     * Null whenever fetchTariffs gives null.
     */
    fun tariffs(): LiveData<List<Tariff>>? = fetchTariffs()
}
