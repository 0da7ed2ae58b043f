package com.syneza.wm

import com.syneza.repo.TaxiRepository

/** The info screen's view model: [subdomain] is put before the site's host in its page links (none: the main site). */
class FavoritesHolder(repository: TaxiRepository) : BaseViewModel(repository) {

    /**
     * A plain field, not LiveData: changing it notifies nobody.
     */
    var subdomain: String? = null
}
