/*
 * Shows a bottom dialog that cannot be cancelled. It reports a STAT event as soon as it is
 * populated. Its cancel button reports a second STAT event and clears the order in the
 * activity-shared OrderViewModel.
 */
package com.syneza.ui.fragments.bottom

import android.view.View
import com.syneza.R
import com.syneza.beans.NavigationRout
import com.syneza.beans.StatData
import com.syneza.wm.OrderViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class NoCarsNoChoiceBottomFragment: BottomDialogFragment() {
    val orderViewModel by sharedViewModel<OrderViewModel>()

    override fun populateData(view: View) {
        listener?.onViewClick(
            NavigationRout.STAT,
            StatData("all_drivers_busy_screen|screen|screen_appeared")
        )
        view.findViewById<View?>(R.id.btn_cancel)?.setOnClickListener {
            listener?.onViewClick(
                NavigationRout.STAT,
                StatData("all_drivers_busy_screen|confirm_button|button_clicked")
            )
            orderViewModel.clearOrder()
        }
        // With cancelling off, back presses and outside touches cannot close the dialog.
        isCancelable = false
    }

    override fun getLayout(): Int = R.layout.fragment_bottom_no_car_no_choice
}
