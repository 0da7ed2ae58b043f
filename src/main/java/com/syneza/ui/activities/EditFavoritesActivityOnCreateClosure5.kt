/*
 * Handles each edit of the favorites search text: it toggles the clear, map and recent-list views,
 * forgets a stale chosen address, then either searches or clears the results.
 */
package com.syneza.ui.activities

import android.text.Editable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.syneza.beans.getSearchLine

internal class EditFavoritesActivityOnCreateClosure5(
    private val btnClear: View?,
    private val activity: EditFavoritesActivity,
    private val wrapperOption: ViewGroup,
    private val recentList: RecyclerView?,
    private val addressList: RecyclerView,
    private val emptyList: View?
) : (Editable?) -> Unit {
    override fun invoke(s: Editable?) {
        btnClear?.visibility = if ((s?.length ?: 0) > 0) View.VISIBLE else View.GONE

        // When the flag is set, this change is skipped once and the flag is cleared
        if (activity.isSuppressed) {
            activity.isSuppressed = false
            return
        }

        // Called before the visibility changes so that they animate together inside wrapperOption.
        TransitionManager.beginDelayedTransition(wrapperOption)

        s.toString().let {
            // Editing the text away from a picked address's search line forgets that pick.
            if (it != activity.chosenAddress?.getSearchLine()) {
                activity.chosenAddress = null
            }
        }
        activity.binding.btnMap.visibility = if ((s?.length ?: 0) > 0) View.GONE else View.VISIBLE
        recentList?.visibility = if ((s?.length ?: 0) > 0) View.GONE else View.VISIBLE

        if ((s?.length ?: 0) > 0) {
            // Setting this value hands the text, the search area from the user location and the
            // address type to the view model.
            activity.favoritesViewModel.searchData.value = Triple(s.toString(), activity.getSearchArea(
                activity.userLocation
            ), activity.addressType)
        } else {
            // Empty text clears the results and detaches the adapter instead of searching.
            activity.searchResults = null
            addressList.adapter = null
            emptyList?.visibility = View.GONE
        }
    }
}
