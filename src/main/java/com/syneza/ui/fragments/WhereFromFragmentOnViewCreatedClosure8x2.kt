/*
 * Click handler for the recent-addresses list. It logs the click, hides the keyboard and saves the
 * address as the start point.
 */
package com.syneza.ui.fragments

import com.syneza.beans.CommonAddress
import com.syneza.beans.IAdapterListener
import com.syneza.beans.NavigationRout
import com.syneza.beans.StatData
import com.syneza.utils.hideSoftInput

class WhereFromFragmentOnViewCreatedClosure8x2(private val fragment: WhereFromFragment) :
    IAdapterListener<CommonAddress> {
    override fun onItemClick(item: CommonAddress, any: Any?) {
        // The extra argument is taken as the list position. Anything other than an `Int` is logged
        // as 0.
        fragment.listener?.onViewClick(
            NavigationRout.STAT,
            StatData(
                "pickup_${if (fragment.bridgeMode != "none") "most_" else ""}screen|recent_field|field_clicked",
                hashMapOf("position_number" to (any as? Int ?: 0))
            )
        )
        fragment.activity?.hideSoftInput()
        // Follow-up navigation is left to `CommonAddressCallback`, which runs after the save
        // completes.
        fragment.getSearchViewModel().saveCommonAddress(
            isBridge = fragment.bridgeMode != "none",
            value = item,
            callback = CommonAddressCallback(
                fragment,
                item
            )
        )
    }
}
