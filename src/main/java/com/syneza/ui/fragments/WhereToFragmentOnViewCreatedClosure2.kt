/*
 * Reacts to each edit of the destination field. While there is text it shows the clear button and
 * hides the button wrapper, and it pushes a query triple of text, billet position and region into
 * searchData.
 */
package com.syneza.ui.fragments

import android.text.Editable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.mapbox.mapboxsdk.geometry.LatLng

internal class WhereToFragmentOnViewCreatedClosure2(private val btnClear: View?, private val wrapperOption: ViewGroup, private val wrapperBtn: View?,
                                private val fragment: WhereToFragment, private val addressList: RecyclerView, private val emptyList: View?) : (Editable?) -> Unit {
    override fun invoke(editable: Editable?) {
        // A null editable counts as length zero, so the field is treated as empty.
        btnClear?.visibility = if (editable?.length?:0>0) View.VISIBLE else View.GONE
        // Starting the delayed transition here animates the wrapper visibility change that
        // follows.
        TransitionManager.beginDelayedTransition(wrapperOption)
        wrapperBtn?.visibility = if (editable?.length?:0>0) View.GONE else View.VISIBLE
        val billet = fragment.searchViewModel.fetchBillet()?.value
        if((editable?.length?:0)>0) {
            // Without a billet the position falls back to 0.0. For example, typing "Main" then
            // sends ("Main", LatLng(0.0, 0.0), currentRegion).
            fragment.searchViewModel.searchData.value = Triple(editable.toString(),LatLng(billet?.lat ?: 0.0,billet?.lon ?: 0.0),fragment.currentRegion)
        } else {
            // An empty query also resets the region filter and clears the results
            fragment.currentRegion = null
            // currentRegion was set to null just above, so the empty query carries no region.
            fragment.searchViewModel.searchData.value = Triple("", LatLng(billet?.lat ?: 0.0, billet?.lon ?: 0.0), fragment.currentRegion)
            addressList.adapter = null
            emptyList?.visibility = View.GONE
        }
    }
}
