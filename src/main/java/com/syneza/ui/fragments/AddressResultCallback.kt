/*
 * Completes a destination choice once geocoding returns. On success it copies the chosen address
 * and the found coordinates into the billet, saves it and opens the ride screen. On failure it
 * lowers startedRide and shows an error.
 */
package com.syneza.ui.fragments

import com.syneza.R
import com.syneza.beans.Address
import com.syneza.beans.AddressAdapterItem
import com.syneza.beans.Billet
import com.syneza.beans.NavigationRout
import com.syneza.beans.ResultCallback
import com.syneza.utils.showToast

/**
 * In the code shown, this is created only after the tapped item was checked to be an Address, so
 * the casts of value to Address hold.
 */
class AddressResultCallback(private val billet: Billet, private val value: AddressAdapterItem, private val fragment: WhereToFragment) : ResultCallback<Address?> {
    override fun onResult(t: Address?) {
        if (t != null) {
            // Address text comes from the chosen item, coordinates from the geocoding result
            billet.finishHouseNumber = (value as Address).house
            billet.finishStreet = (value as Address).street
            billet.finishCity = (value as Address).city
            billet.finishPublicPlace = (value as Address).label
            billet.finishLat = t.latitude
            billet.finishLon = t.longitude
            // A recent item is tagged "recent_from_search_results"; any other item is tagged
            // "search_results".
            billet.destinationTag = if ((value as Address).isLast) "recent_from_search_results" else "search_results"
            // Stops observing the common-address list on this view's lifecycle before the billet
            // is saved and the screen changes.
            fragment.searchViewModel.fetchCommonAddresses()?.removeObservers(fragment.viewLifecycleOwner)
            fragment.searchViewModel.updateBillet("WhereToFragment result gps",billet)

            fragment.listener?.onViewClick(NavigationRout.RIDE)
        } else {
            // Lowering startedRide lets the next tap on a result get past the guard in the item
            // listener, which would otherwise return early.
            fragment.startedRide = false
            fragment.context?.showToast(fragment.getString(R.string.address_error_2))
        }
    }
}
