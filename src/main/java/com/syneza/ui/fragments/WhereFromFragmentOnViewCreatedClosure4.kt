/*
 * Text-change handler for the start-address field. It toggles the clear button, the option buttons
 * and the map button by whether the field has text. Non-empty text posts a search query biased to
 * the `Billet` location and current region. Empty text resets the region and the result list.
 */
package com.syneza.ui.fragments

import android.text.Editable
import android.view.View
import android.view.ViewGroup

import androidx.transition.TransitionManager

import com.mapbox.mapboxsdk.geometry.LatLng
import com.syneza.beans.Billet

class WhereFromFragmentOnViewCreatedClosure4(
    private val btnClear: View?,
    private val fragment: WhereFromFragment,
    private val wrapperOption: ViewGroup,
    private val emptyList: View?
) : (Editable?) -> Unit {
    override fun invoke(s: Editable?) {
        // A null `Editable` counts as length 0, so it is treated like an empty field.
        btnClear?.visibility = if ((s?.length ?: 0) > 0) View.VISIBLE else View.GONE
        if (fragment.enableSearch) {
            // The animation wraps the visibility changes below only when search is enabled.
            TransitionManager.beginDelayedTransition(wrapperOption)
        }
        fragment.wrapperBtn?.visibility = if ((s?.length ?: 0) > 0) View.GONE else View.VISIBLE
        // The map button hides while typing and is never shown outside bridge mode.
        fragment.btnMap?.visibility = if ((s?.length ?: 0) > 0 || fragment.bridgeMode == "none") View.GONE else View.VISIBLE
        if ((s?.length ?: 0) > 0) {
            if (fragment.enableSearch) {
                // With no `Billet` available, the search point falls back to (0.0, 0.0).
                val billet: Billet? = fragment.getSearchViewModel().fetchBillet()?.value
                fragment.getSearchViewModel()
                    .searchData
                    .postValue(
                        Triple(
                            s.toString(),
                            LatLng(billet?.lat ?: 0.0, billet?.lon ?: 0.0),
                            fragment.currentRegion
                        )
                    )
            }
        } else {
            // Clearing the text drops any region narrowed by an earlier drill-down. That region is
            // set in the result click handler.
            fragment.currentRegion = null
            fragment.addressList?.adapter = null
            emptyList?.visibility = View.GONE
        }
    }
}
