/*
 * The page builds one LoyaltyObserver from the binding's views and attaches it to the model's data
 * request. When fetchUser gives LiveData, every user change pushes the latest data request value
 * through the same observer, so the ride counts follow the user as well. updateViews takes the
 * loyalty data as an argument but reads the user from the fragment's view model.
 */
package com.syneza.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.binding.FragmentLoyaltyBinding
import com.syneza.beans.Loyalty
import com.syneza.wm.PromoViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/** The loyalty page: the user's completed rides while the programme is on. */
class LoyaltyFragment : BaseFragment() {

    val promoViewModel: PromoViewModel by sharedViewModel()

    override fun getInitView(inflater: LayoutInflater, container: ViewGroup?): View =
        FragmentLoyaltyBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = FragmentLoyaltyBinding.bind(view)
        val observer = LoyaltyObserver(this, b.textNoteTitle, b.textNoteDesc, b.currentStateName, b.textCurrentRides, b.textPercent,
            b.newStateName, b.goldPath, b.greyPath, b.textStartState, b.newStateDate, b.textFinishState, b.textStartRides,
            b.textFinishRides, b.info)
        promoViewModel.getDataRequest().observe(viewLifecycleOwner, observer)
        // The value pushed here may be null, and updateViews then hides the info view.
        promoViewModel.fetchUser()?.observe(viewLifecycleOwner) { observer.onChanged(promoViewModel.getDataRequest().value) }
    }

    companion object {
        fun newInstance() = LoyaltyFragment()

        /** Rides done and, when the user has a limit, the limit and the share of it done. */
        @JvmStatic
        fun updateViews(fragment: LoyaltyFragment, noteTitle: TextView, noteDesc: TextView, currentStateName: TextView,
                        currentRides: TextView, percent: TextView, newStateName: TextView, goldPath: View, greyPath: View,
                        startState: TextView, newStateDate: TextView, finishState: TextView, startRides: TextView,
                        finishRides: TextView, info: View, loyalty: Loyalty?) {
            // Info shows only when the data says loyalty is on; null data hides it.
            info.visibility = if (loyalty?.loyalty == true) View.VISIBLE else View.GONE
            val user = fragment.promoViewModel.fetchUser()?.value
            // No user counts as 0 rides.
            val rides = user?.ridesCount ?: 0
            currentRides.text = rides.toString()
            // With no limit the text is set to null, which leaves the field empty.
            finishRides.text = user?.ridesLimit?.toString()
            // Example: 7 rides against a limit of 20 gives 7*100/20 = 35%, and 25 against 20 is
            // capped at 100%. Integer division rounds down, so 1 of 3 shows 33%. A zero or missing
            // limit clears the text and avoids dividing by zero.
            percent.text = user?.ridesLimit?.takeIf { it > 0 }?.let { "${minOf(100, rides * 100 / it)}%" }
        }
    }
}
