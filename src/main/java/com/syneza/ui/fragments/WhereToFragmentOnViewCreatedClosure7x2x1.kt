/*
 * Handles a tap on a recent common address. It logs the tap with its list position. Then, if a
 * billet exists and no ride is already starting, it copies the address into the billet's finish
 * fields and saves it. CommonBilletResultCallback navigates once the update reports back.
 */
package com.syneza.ui.fragments

import com.syneza.beans.Billet
import com.syneza.beans.CommonAddress
import com.syneza.beans.IAdapterListener
import com.syneza.beans.NavigationRout
import com.syneza.beans.StatData

class WhereToFragmentOnViewCreatedClosure7x2x1(private val fragment: WhereToFragment, private val bridgeMode: String?, private val billet: Billet?) : IAdapterListener<CommonAddress> {
    override fun onItemClick(value: CommonAddress, additional: Any?) {
        // additional carries the list position; anything that is not an Int is logged as 0.
        fragment.listener?.onViewClick(NavigationRout.STAT, StatData("destination_"+(if(bridgeMode!="none") "most_" else "")+"screen|recent_field|field_clicked", hashMapOf<String, Any>("position_number" to (additional as? Int ?: 0))))
        if (billet != null) {
            // A repeated tap still sends the stat event above but returns here before touching the
            // billet.
            if (fragment.startedRide) {
                return
            }
            fragment.startedRide = true
            billet.finishHouseNumber = value.house
            billet.finishStreet = value.street
            billet.finishCity = value.city
            billet.finishPublicPlace = value.label
            billet.finishLat = value.latitude
            billet.finishLon = value.longitude
            billet.destinationTag = "recent_from_destination_screen"

            fragment.searchViewModel.fetchCommonAddresses()?.removeObservers(fragment.viewLifecycleOwner)
            fragment.searchViewModel.apply {
                // The qualified this selects this listener's billet, already known to be non-null,
                // rather than any billet in the view model's scope.
                updateBillet("WhereToFragment commons",this@WhereToFragmentOnViewCreatedClosure7x2x1.billet, CommonBilletResultCallback(fragment, this@WhereToFragmentOnViewCreatedClosure7x2x1.billet, bridgeMode))
            }
        }
    }
}
