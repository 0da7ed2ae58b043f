/*
 * Shows a bottom sheet about bridge rides and logs its appearance. Only when the "arguments.extra"
 * flag is true does it show the order button and the dash. The button logs a click, asks the
 * listener to open the WHERE_FROM_BRIDGE search and closes the sheet.
 */
package com.syneza.ui.fragments.bottom

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.syneza.R
import com.syneza.beans.NavigationRout
import com.syneza.beans.SearchMode
import com.syneza.beans.StatData

/** What a bridge ride is; with the order button on, it starts the search of the bridge pickup. */
class BridgeBottomSheetFragment : BottomDialogFragment() {

    override fun getLayout(): Int = R.layout.fragment_bottom_bridge

    override fun populateData(view: View) {
        listener?.onViewClick(NavigationRout.STAT, StatData("bridge_info_screen|screen|screen_appeared"))
        // A missing bundle or key counts as false, so the order button stays hidden.
        val canOrder = arguments?.getBoolean("arguments.extra") == true
        view.findViewById<View>(R.id.btn_order)?.apply {
            visibility = if (canOrder) View.VISIBLE else View.GONE
            setOnClickListener {
                listener?.onViewClick(NavigationRout.STAT, StatData("bridge_info_screen|order_button|button_clicked"))
                listener?.onViewClick(NavigationRout.SEARCH, SearchMode.WHERE_FROM_BRIDGE)
                dismiss()
            }
        }
        // The description is always set to the default bridge text.
        view.findViewById<TextView>(R.id.description)?.setText(R.string.bridge_bottom_default)
        view.findViewById<View>(R.id.dash)?.visibility = if (canOrder) View.VISIBLE else View.GONE
    }

    companion object {
        fun newInstance(canOrder: Boolean?) = BridgeBottomSheetFragment().apply {
            // A null canOrder is stored as false.
            arguments = Bundle().apply { putBoolean("arguments.extra", canOrder ?: false) }
        }
    }
}
