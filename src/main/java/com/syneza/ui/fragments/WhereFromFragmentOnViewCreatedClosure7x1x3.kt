/*
 * Click handler for search results in the start-address list.
 */
package com.syneza.ui.fragments

import android.text.TextUtils

import com.syneza.beans.Address
import com.syneza.beans.AddressAdapterItem
import com.syneza.beans.AddressType
import com.syneza.beans.IAdapterListener
import com.syneza.beans.NavigationRout
import com.syneza.beans.StatData
import com.syneza.beans.setTextCursor
import com.syneza.beans.toSearch
import com.syneza.utils.hideSoftInput

class WhereFromFragmentOnViewCreatedClosure7x1x3(private val fragment: WhereFromFragment) :
    IAdapterListener<AddressAdapterItem> {
    /**
     * An address counts as final if it has a house or label, or if it is a city or street without
     * objects. A final address is set as the start point. Any other address, such as a street with
     * objects and no house, narrows the search instead.
     */
    override fun onItemClick(item: AddressAdapterItem, any: Any?) {
        (item as? Address)?.let { value ->
            if (
                (value.addressType == AddressType.CITY && !value.withObjects) ||
                (value.addressType == AddressType.STREET && !value.withObjects) ||
                !TextUtils.isEmpty(value.house) ||
                !TextUtils.isEmpty(value.label)
            ) {
                fragment.activity?.hideSoftInput()
                // The position is resolved asynchronously. `AddressLatLngCallback` then decides
                // between continuing the bridge flow and closing the screen.
                fragment.getSearchViewModel().setStartPoint(
                    fragment.bridgeMode != "none",
                    value,
                    AddressLatLngCallback(fragment)
                )
                // The stat key gains "most_" in bridge mode, for example
                // "pickup_most_screen|search_results|address_chosen".
                fragment.listener
                    ?.onViewClick(
                        NavigationRout.STAT,
                        StatData("pickup_${if (fragment.bridgeMode != "none") "most_" else ""}screen|search_results|address_chosen")
                    )
            } else {
                // Storing the region makes the next query posted by the text watcher carry it.
                // Rewriting the field text triggers that query.
                fragment.currentRegion = value.regionCode
                fragment.etCurrentAddress?.setTextCursor(
                    value.toSearch(fragment.getSearchViewModel().searchData.value?.first)
                )
            }
        }
    }
}
