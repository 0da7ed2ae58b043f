package com.syneza.wm

import com.syneza.repo.TaxiRepository

/** The web page screen's view model: the user's data and the request helpers of [BaseViewModel]. */
class ProfileViewModel(repository: TaxiRepository) : BaseViewModel(repository)
