/*
 * Handles a tap on an address search result. Items that qualify as a destination fill the billet's
 * finish fields and open the ride screen. If the item has no usable coordinates,
 * AddressResultCallback geocodes it first. Other items set the region and write a refined query
 * into the address field. The fragment's startedRide flag, also lowered by AddressResultCallback
 * on failure, blocks repeat taps.
 */
package com.syneza.ui.fragments

import android.text.TextUtils
import com.syneza.beans.Address
import com.syneza.beans.AddressAdapterItem
import com.syneza.beans.AddressType
import com.syneza.beans.Billet
import com.syneza.beans.IAdapterListener
import com.syneza.beans.NavigationRout
import com.syneza.beans.StatData
import com.syneza.beans.setTextCursor
import com.syneza.beans.toSearch
import com.syneza.utils.hideSoftInput

class WhereToFragmentOnViewCreatedClosure7x1x1x3(private val fragment: WhereToFragment, private val billet: Billet?, private val bridgeMode: String?) : IAdapterListener<AddressAdapterItem> {
    override fun onItemClick(value: AddressAdapterItem, additional: Any?) {
        // Items of any other AddressAdapterItem type are ignored.
        if (value is Address) {
            // Cities and streets with objects narrow the search; anything else is taken as the destination
            if (value.addressType == AddressType.CITY && !value.withObjects || value.addressType == AddressType.STREET && !value.withObjects || !TextUtils.isEmpty(value.house) || !TextUtils.isEmpty(value.label)) {
                fragment.activity?.hideSoftInput()
                if (billet != null) {
                    // The flag is raised before the possibly asynchronous lookup, so a second tap
                    // during it returns here without another update.
                    if (fragment.startedRide) {
                        return
                    }
                    fragment.startedRide = true

                    // A coordinate of exactly 0.0 on either axis counts as missing, just like
                    // null.
                    if (value.latitude != null && value.longitude != null && value.latitude != 0.0 && value.longitude != 0.0) {
                        billet.finishHouseNumber = (value as Address).house
                        billet.finishStreet = (value as Address).street
                        billet.finishCity = (value as Address).city
                        billet.finishPublicPlace = (value as Address).label
                        billet.finishLat = value.latitude
                        billet.finishLon = value.longitude
                        billet.destinationTag = if ((value as Address).isLast) "recent_from_search_results" else "search_results"
                        fragment.searchViewModel.fetchCommonAddresses()?.removeObservers(fragment.viewLifecycleOwner)
                        fragment.searchViewModel.updateBillet("WhereToFragment result",billet)
                        fragment.listener?.onViewClick(NavigationRout.RIDE,bridgeMode)
                    } else {
                        // No coordinates yet: resolve them from the full address first
                        fragment.searchViewModel.getGpsByAddress(value.fullAddress, AddressResultCallback(billet, value, fragment))
                    }
                    // Logged after either branch, even while geocoding is still pending. With
                    // bridgeMode "none" the event name has no "most_" part; any other value, null
                    // included, adds it.
                    fragment.listener?.onViewClick(NavigationRout.STAT, StatData("destination_"+(if(bridgeMode!="none") "most_" else "")+"screen|search_results|address_chosen"))
                }
            } else {
                // The region chosen here is read again when the text watcher sends the next query
                // to searchData.
                fragment.currentRegion = (value as Address).regionCode
                // The new query is built from the item and the current search text.
                fragment.etCurrentAddress?.setTextCursor((value as Address).toSearch(fragment.searchViewModel.searchData.value?.first))
            }
        }
    }
}
