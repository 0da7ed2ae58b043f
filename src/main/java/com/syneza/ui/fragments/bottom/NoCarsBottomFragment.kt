/*
 * Shows a bottom dialog, which the user cannot dismiss by hand, while an order has no cars,
 * offering to accept a surcharge, decline it or cancel the order. newInstance stores a manual flag
 * and an optional group in the arguments. populateData reads that flag to choose one of two button
 * sets and a stat event prefix, then observes the shared order state to show the surcharge amount.
 * Each click handler first reports a pipe-delimited stat event through listener, then acts on the
 * shared OrderViewModel: setExtraConfirmed for yes, and afterCancel with dismiss for no, plus
 * cancelOrder when the whole order is cancelled.
 */
package com.syneza.ui.fragments.bottom

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.syneza.R
import com.syneza.beans.NavigationRout
import com.syneza.beans.OrderState
import com.syneza.beans.StatData
import com.syneza.beans.TaxiOrderStateWrapper
import com.syneza.utils.formatNumber
import com.syneza.wm.OrderViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class NoCarsBottomFragment : BottomDialogFragment() {
    companion object {
        /**
         * A null manual is stored as false, so the dialog runs in suggestion mode; a null group
         * means no group parameter is later sent with the yes event.
         */
        fun newInstance(manual: Boolean?, group: String? = null): NoCarsBottomFragment {
            val fragment = NoCarsBottomFragment()
            val args = Bundle()
            args.putBoolean("arguments.extra", manual ?: false)
            args.putString("arguments.extra.add", group)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Activity-scoped through Koin, so the order state and the calls below are shared with the
     * hosting screen.
     */
    private val orderViewModel by sharedViewModel<OrderViewModel>()

    override fun populateData(view: View) {
        val agreeBtn = view.findViewById<View>(R.id.btn_agree)
        val agree2Btn = view.findViewById<View>(R.id.btn_agree_2)
        val cancelBtn = view.findViewById<View>(R.id.btn_cancel)
        val cancel2Btn = view.findViewById<View>(R.id.btn_cancel_2)
        val extraBtn = view.findViewById<View>(R.id.btn_extra)
        val extraPrice = view.findViewById<TextView>(R.id.extra_price)
        val cancelOrderBtn = view.findViewById<View>(R.id.btn_cancel_order)
        val titleText = view.findViewById<View>(R.id.title_text)
        val descText = view.findViewById<TextView>(R.id.desc_text)

        // Manual mode shows the secondary agree/cancel pair and hides the cancel-order button,
        // while suggestion mode shows the primary pair plus cancel-order; both modes set the same
        // description text and hide the title.
        if (arguments?.getBoolean("arguments.extra") == true) {
            listener?.onViewClick(NavigationRout.STAT, StatData("routing_screen|manual_extra_confirmation_popup|popup_appeared"))
            titleText?.visibility = View.GONE
            descText?.text = getString(R.string.order_searching_no_cars_desc_manual)
            agree2Btn?.visibility = View.VISIBLE
            cancel2Btn?.visibility = View.VISIBLE
            agreeBtn?.visibility = View.GONE
            cancelBtn?.visibility = View.GONE
            cancelOrderBtn?.visibility = View.GONE
        } else {
            listener?.onViewClick(NavigationRout.STAT, StatData("routing_screen|extra_suggestion_popup|popup_appeared"))
            titleText?.visibility = View.GONE
            descText?.text = getString(R.string.order_searching_no_cars_desc_manual)
            agree2Btn?.visibility = View.GONE
            cancel2Btn?.visibility = View.GONE
            agreeBtn?.visibility = View.VISIBLE
            cancelBtn?.visibility = View.VISIBLE
            cancelOrderBtn?.visibility = View.VISIBLE
        }

        // Uses the fragment as lifecycle owner, so every state emission while it is active
        // re-evaluates the surcharge button and price text.
        orderViewModel.stateLiveData().observe(this) { wrapper ->
            updateExtraPrice(extraBtn, extraPrice, wrapper)
        }

        agreeBtn?.setOnClickListener { view -> onAgreeClicked(view) }
        agree2Btn?.setOnClickListener { view -> onManualAgreeClicked(view) }
        extraBtn?.setOnClickListener { view -> onExtraClicked(view) }
        cancelOrderBtn?.setOnClickListener { view -> onCancelOrderClicked(view) }
        cancelBtn?.setOnClickListener { view -> onCancelClicked(view) }
        cancel2Btn?.setOnClickListener { view -> onSecondaryCancelClicked(view) }

        // Back presses and outside taps do not close the dialog, so it leaves only through a
        // button handler calling dismiss.
        isCancelable = false

    }

    override fun getLayout(): Int = R.layout.fragment_bottom_no_cars

    private fun onSecondaryCancelClicked(it: View) {
        if (arguments?.getBoolean("arguments.extra") == true) {
            listener?.onViewClick(NavigationRout.STAT, StatData("routing_screen|manual_extra_confirmation_popup|button_no_clicked"))
        } else {
            listener?.onViewClick(NavigationRout.STAT, StatData("routing_screen|extra_suggestion_popup|button_no_clicked"))
        }
        // dismiss is passed as the callback, so the dialog closes only when the view model invokes
        // it.
        orderViewModel.afterCancel {
            dismiss()
        }
    }

    private fun onManualAgreeClicked(v: View) {
        if (arguments?.getBoolean("arguments.extra") == true) {
            // The group is attached only in manual mode and only when non-null, e.g.
            // newInstance(true, "x") sends the yes event with group "x".
            val addSource = arguments?.getString("arguments.extra.add")
            val stat = if (addSource != null) {
                StatData("routing_screen|manual_extra_confirmation_popup|button_yes_clicked", hashMapOf("group" to addSource))
            } else {
                StatData("routing_screen|manual_extra_confirmation_popup|button_yes_clicked")
            }
            listener?.onViewClick(NavigationRout.STAT, stat)
        } else {
            listener?.onViewClick(NavigationRout.STAT, StatData("routing_screen|extra_suggestion_popup|button_yes_clicked"))
        }
        // Passes the manual flag itself, so a yes in suggestion mode reports false.
        orderViewModel.setExtraConfirmed(arguments?.getBoolean("arguments.extra") == true)
    }

    private fun onExtraClicked(view: View) {
    }

    /**
     * Unlike the two plain cancel handlers, this one also cancels the order inside the afterCancel
     * callback, before dismissing.
     */
    private fun onCancelOrderClicked(v: View) {
        if (arguments?.getBoolean("arguments.extra") == true) {
            listener?.onViewClick(NavigationRout.STAT, StatData("routing_screen|manual_extra_confirmation_popup|cancel_button|button_clicked"))
        } else {
            listener?.onViewClick(NavigationRout.STAT, StatData("routing_screen|extra_suggestion_popup|cancel_from_extra_button_clicked"))
        }
        orderViewModel.afterCancel {
            orderViewModel.cancelOrder()
            dismiss()
        }
    }

    private fun onCancelClicked(v: View) {
        if (arguments?.getBoolean("arguments.extra") == true) {
            listener?.onViewClick(NavigationRout.STAT, StatData("routing_screen|manual_extra_confirmation_popup|button_no_clicked"))
        } else {
            listener?.onViewClick(NavigationRout.STAT, StatData("routing_screen|extra_suggestion_popup|button_no_clicked"))
        }
        orderViewModel.afterCancel {
            dismiss()
        }
    }

    /**
     * Same stat and setExtraConfirmed logic as onManualAgreeClicked; the two differ only in which
     * button they are attached to.
     */
    private fun onAgreeClicked(view: View) {
        if (arguments?.getBoolean("arguments.extra") == true) {
            val addSource = arguments?.getString("arguments.extra.add")
            val stat = if (addSource != null) {
                StatData("routing_screen|manual_extra_confirmation_popup|button_yes_clicked", hashMapOf("group" to addSource))
            } else {
                StatData("routing_screen|manual_extra_confirmation_popup|button_yes_clicked")
            }
            listener?.onViewClick(NavigationRout.STAT, stat)
        } else {
            listener?.onViewClick(NavigationRout.STAT, StatData("routing_screen|extra_suggestion_popup|button_yes_clicked"))
        }
        orderViewModel.setExtraConfirmed(arguments?.getBoolean("arguments.extra") == true)
    }

    private var isMost: Boolean = false

    // While searching, the extra button is shown only when a surcharge is known.
    private fun updateExtraPrice(agreeBtn: View, extraPrice: TextView?, wrapper: TaxiOrderStateWrapper?) {
        // Only these two states update the view; any other state, or a null wrapper, leaves the
        // button and text as they were.
        when (wrapper?.state) {
            OrderState.SELECT_CAR, OrderState.SEARCHING_DRIVER -> {
                // Derived from the tariff name containing "BRIDGE"; a null order or tariff gives
                // false.
                isMost = wrapper.order?.tariff?.contains("BRIDGE") == true
                // Nulls count as 0.0, e.g. emergency null and emergencyCost 150.0 makes the button
                // visible and shows 150.
                if ((wrapper.emergency ?: 0.0) > 0.0 || (wrapper.emergencyCost ?: 0.0) > 0.0) {
                    agreeBtn.visibility = View.VISIBLE
                    extraPrice?.apply {
                        // Shows emergency whenever it is non-null, falling back to emergencyCost
                        // only when emergency is null.
                        text = getString(R.string.order_searching_extra_cost, (wrapper.emergency?:wrapper.emergencyCost).formatNumber())
                    }
                } else {
                    agreeBtn.visibility = View.GONE
                }
            }
            else -> {}
        }
    }
}
