/*
 * Reacts to each edit of an address text field by toggling the clear button and the option buttons
 * and by driving the address search. Non-empty text, while the activity's searchEnabled is set, is
 * posted to the view model's addressQuery as a Triple of the text, a LatLng to search around and
 * the activity's pointIndex. Empty text clears the selected address, posts an empty query and
 * detaches the list adapter. The closure reads the activity's editMode, viewModel and pointIndex
 * on every call, so it sees their current values rather than the values it was built with.
 */
package com.syneza.ui.activities

import android.text.Editable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.mapbox.mapboxsdk.geometry.LatLng
import com.syneza.beans.Billet
import com.syneza.beans.EditMode
import com.syneza.beans.RoutePoint

class EditPointActivityOnCreateClosure4(
    private val btnClear: View?,
    private val wrapperOption: ViewGroup,
    private val wrapperBtn: View?,
    private val activity: EditPointActivity,
    private val currentPoint: RoutePoint?,
    private val addressList: RecyclerView,
    private val emptyList: View?
) : (Editable?) -> Unit {

    /**
     * Called with the field's current Editable; a null Editable counts as length 0, so it takes
     * the same path as empty text.
     */
    override fun invoke(it: Editable?) {
        btnClear?.visibility = if (it?.length ?: 0 > 0) View.VISIBLE else View.GONE
        // Captures the current layout of wrapperOption, so the visibility change on the next line
        // is animated, not instant.
        TransitionManager.beginDelayedTransition(wrapperOption)
        wrapperBtn?.visibility = if (it?.length ?: 0 > 0) View.GONE else View.VISIBLE

        val billet: Billet?
        if (it?.length ?: 0 > 0) {
            // If search is disabled, non-empty text only toggles the views and posts no query.
            if (activity.searchEnabled) {
                billet = activity.viewModel.billetData()?.value
                // WHERE_FROM searches around the billet's start lat/lon; a missing billet or
                // coordinate falls back to 0.0.
                if (activity.editMode == EditMode.WHERE_FROM) {
                    activity.viewModel.addressQuery().postValue(
                        Triple(
                            it.toString(),
                            LatLng(billet?.lat ?: 0.0, billet?.lon ?: 0.0),
                            activity.pointIndex
                        )
                    )
                } else {
                    if (activity.editMode == EditMode.WHERE_FROM) {
                        activity.viewModel.addressQuery()
                            .postValue(
                                Triple(
                                    it.toString(),
                                    LatLng(
                                        billet?.finishLat ?: 0.0,
                                        billet?.finishLon ?: 0.0
                                    ),
                                    activity.pointIndex
                                )
                            )
                    } else {
                        // Otherwise the point being edited supplies the reference location, with a
                        // missing latitude or longitude replaced by 0.0.
                        if (currentPoint != null) {
                            activity.viewModel.addressQuery().postValue(
                                Triple(
                                    it.toString(),
                                    LatLng(
                                        currentPoint.latitude ?: 0.0,
                                        currentPoint.longitude ?: 0.0
                                    ),
                                    activity.pointIndex
                                )
                            )
                        } else {
                            // With no current point, the billet's finish coordinates are used
                            // instead.
                            activity.viewModel.addressQuery().postValue(
                                Triple(
                                    it.toString(),
                                    LatLng(
                                        billet?.finishLat ?: 0.0,
                                        billet?.finishLon ?: 0.0
                                    ),
                                    activity.pointIndex
                                )
                            )
                        }
                    }
                }
            }
        } else {
            activity.selectedAddress = null
            // An empty string with a null location still carries pointIndex, so observers can tell
            // which point's results to clear.
            activity.viewModel.addressQuery().postValue(Triple("", null, activity.pointIndex))
            addressList.adapter = null
            emptyList?.visibility = View.GONE
        }
    }

}
