package com.syneza.wm

import com.syneza.repo.TaxiRepository
import com.syneza.utils.subscribeWithHandlers

/** The service's contacts (the lock screen's phone): the stored ones, refreshed from the backend. */
class ExternalRideHolder(repository: TaxiRepository) : BaseViewModel(repository) {
    /**
     * The stored contacts are exposed at once; the backend's list (asked for at 0.0, 0.0) is saved
     * into the store, and errors only go to checkError.
     */
    init {
        fetchContacts()
        subscription.add(repository.getPhones(0.0, 0.0)
            .doOnNext { response -> response.data?.let { repository.saveContacts(it) } }
            .subscribeWithHandlers({ }, { checkError(it) }))
    }
}
