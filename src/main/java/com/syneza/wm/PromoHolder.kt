package com.syneza.wm

import com.syneza.repo.TaxiRepository

/** The person info screen's view model: the stored user ([fetchUser]). */
class PromoHolder(repository: TaxiRepository) : BaseViewModel(repository)
