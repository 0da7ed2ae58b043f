/*
 * Edits the external billet's child seats, option tags and comment. Seats and tags are built from
 * the tariff whose id is the billet's tariff. That tariff is looked up among the cost-state
 * tariffs first, then the billet's own tariffs. The seat views share a total count, and each
 * change recounts it. save rebuilds the options from the views when the sheet is dismissed and
 * stores them only if they changed.
 */
package com.syneza.ui.fragments.bottom

import android.content.DialogInterface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.syneza.R
import com.syneza.beans.ExternalBillet
import com.syneza.beans.IBaseItemListener
import com.syneza.beans.NavigationRout
import com.syneza.beans.OptionRequest
import com.syneza.beans.Properties
import com.syneza.beans.StatData
import com.syneza.ui.views.FlowLayout
import com.syneza.ui.widgets.CheckableTagView
import com.syneza.ui.widgets.ChildSeatView
import com.syneza.wm.ExternalRideViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/** The external order's child seats, options and comment; the choice is kept when the sheet closes. */
class ExternalOptionsBottomFragment : BottomDialogFragment() {

    private val externalRideViewModel by sharedViewModel<ExternalRideViewModel>()
    /**
     * Set in populateData; while seats is null, onDismiss skips saving.
     */
    private var seats: LinearLayout? = null
    private var tags: FlowLayout? = null

    override fun getLayout(): Int = R.layout.fragment_bottom_options

    override fun populateData(view: View) {
        listener?.onViewClick(NavigationRout.STAT, StatData("ordering_st_screen|options_button|button_clicked"))
        seats = view.findViewById(R.id.seats_container)
        tags = view.findViewById(R.id.additional_container)
        val comment = view.findViewById<TextView?>(R.id.btn_comment_click)
        // The comment row works even without a billet: it asks the listener for the comments
        // screen and closes.
        comment?.setOnClickListener {
            listener?.onViewClick(NavigationRout.COMMENTS)
            dismiss()
        }
        val billet = externalRideViewModel.fetchExternalBillet()?.value ?: return
        comment?.text = billet.wishComment
        // Cost-state tariffs come before the billet's tariffs, so a shared id resolves to the
        // cost-state entry. No match stops setup here.
        val tariff = (externalRideViewModel.getCostState().value?.costs?.mapNotNull { it.tariff }.orEmpty() + billet.tariffs.orEmpty())
            .firstOrNull { it.id == billet.tariff } ?: return
        tariff.babies?.forEach { option ->
            seats?.addView(ChildSeatView(view.context).apply {
                this.option = option
                // The count comes from the last option with this id. A null count reads as 1 and
                // no option as 0; for example, options [id=7 count=null] give a seat with id 7 a
                // counter of 1.
                counter = billet.options?.lastOrNull { it.id == option.id }?.let { it.count ?: 1 } ?: 0
                setListener(object : IBaseItemListener<Int> {
                    override fun onItemClick(value: Int) {
                        // Each change sums every seat counter and gives the total to all seat
                        // views, for example 1 + 2 = 3 for each.
                        val occupied = seatViews().sumOf { it.counter }
                        seatViews().forEach { it.ocupated = occupied }
                    }
                })
            })
        }
        tariff.options?.forEach { option ->
            tags?.addView(CheckableTagView(view.context).apply {
                bind(option, billet.options?.any { it.id == option.id } == true)
                setOnClickListener { toggle() }
            })
        }
    }

    /**
     * Only children that are ChildSeatView count; indexes follow their order in the container.
     */
    private fun seatViews() = (0 until (seats?.childCount ?: 0)).mapNotNull { seats?.getChildAt(it) as? ChildSeatView }

    /** The options are rebuilt from the views: seats by their place (cradle, seat, booster), then the checked tags. */
    private fun save(billet: ExternalBillet) {
        val types = listOf("babycradle", "childseat", "booster")
        // A seat's type follows its position: 0 cradle, 1 seat, 2 booster, and null for a fourth
        // seat or later. Seats with a counter of 0 are left out.
        val options = seatViews().mapIndexedNotNull { i, seat ->
            seat.option?.id?.takeIf { seat.counter > 0 }?.let { OptionRequest(it, seat.counter, types.getOrNull(i)) }
        } + (0 until (tags?.childCount ?: 0)).mapNotNull { tags?.getChildAt(it) as? CheckableTagView }
            .filter { it.isChecked }.mapNotNull { tag -> tag.option?.let { OptionRequest(it.id, type = "opt", name = it.name) } }
        // The lists are compared in order, so the same options in another order count as a change
        // and are saved.
        if (options == billet.options.orEmpty()) return
        billet.options = options
        // The payment is checked against the new options; an unknown payment flag counts as true.
        Properties().validateBilletPayment(billet, canContract = externalRideViewModel.getPaymentFlag().value ?: true)
        externalRideViewModel.saveBillet(billet)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Saves the choice on any close, as long as the views were set up.
        if (seats != null) externalRideViewModel.fetchExternalBillet()?.value?.let { save(it) }
        super.onDismiss(dialog)
    }
}
