package com.syneza.wm

import com.syneza.repo.TaxiRepository

/** The pickup comment sheet's view model: edits the billet's comment ([fetchBillet], [updateBillet], [cacheComment]). */
class RideMapHolder(repository: TaxiRepository) : BaseViewModel(repository)
