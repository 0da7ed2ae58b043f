/*
 * Edits the ExternalRideViewModel's external billet for a delivery order: courier comment,
 * to-the-door switch and, in full mode, the chosen tariff's options. Nothing is written until the
 * order button is pressed. It then copies the inputs into the billet, runs validateBilletPayment,
 * saves the billet, sets the ride settings and, if a user is loaded, asks ExternalRideActivity to
 * start the ride.
 */
package com.syneza.ui.fragments.bottom

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import androidx.core.os.bundleOf
import com.syneza.R
import com.syneza.beans.NavigationRout
import com.syneza.beans.OptionRequest
import com.syneza.beans.Properties
import com.syneza.beans.RideSettings
import com.syneza.beans.StatData
import com.syneza.ui.activities.ExternalRideActivity
import com.syneza.ui.views.FlowLayout
import com.syneza.ui.widgets.CheckableTagView
import com.syneza.wm.ExternalRideViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import watcher.TextChangedWatcher

/**
 * The external delivery: the courier's comment, to the door, and in full mode the tariff's options;
 * the order button saves them and places the order.
 */
class ExternalDeliveryBottomFragment : BottomDialogFragment() {

    private val externalRideViewModel by sharedViewModel<ExternalRideViewModel>()

    override fun getLayout(): Int = R.layout.fragment_bottom_delivery

    override fun populateData(view: View) {
        listener?.onViewClick(NavigationRout.STAT, StatData("ordering_st_screen|options_button|button_clicked"))
        // With no billet the sheet stays unbound: no handlers, and the order button keeps its
        // layout state.
        val billet = externalRideViewModel.fetchExternalBillet()?.value ?: return
        val tag = view.findViewById<EditText>(R.id.tag)
        val order = view.findViewById<View>(R.id.btn_order)
        val door = view.findViewById<SwitchCompat>(R.id.switch_courier)
        val container = view.findViewById<FlowLayout>(R.id.additional_container)
        // Only full mode shows the options. The tags below are still added when the container is
        // hidden.
        container?.visibility = if (arguments?.getBoolean("arguments.extra") == true) View.VISIBLE else View.GONE
        tag?.setText(billet.deliveryComment)
        door?.isChecked = billet.deliveryDoor ?: false
        // Ordering needs a non-empty comment; the watcher keeps the button in step as the comment
        // changes.
        order?.isEnabled = !billet.deliveryComment.isNullOrEmpty()
        tag?.addTextChangedListener(TextChangedWatcher { order?.isEnabled = !it.isNullOrEmpty() })
        // Tags come from the cost entry whose tariff id equals the billet's tariff. No match adds
        // no tags. A tag starts checked if the billet has an option with its id.
        externalRideViewModel.getCostState().value?.costs?.firstOrNull { it.tariff?.id == billet.tariff }?.tariff?.options?.forEach { option ->
            container?.addView(CheckableTagView(view.context).apply {
                bind(option, billet.options?.any { it.id == option.id } == true)
                setOnClickListener { toggle() }
            })
        }
        view.findViewById<View>(R.id.btn_cancel)?.setOnClickListener { dismiss() }
        order?.setOnClickListener {
            billet.deliveryComment = tag?.text?.toString()
            billet.deliveryDoor = door?.isChecked
            // The options are rebuilt whenever any tags exist, hidden or not. With no tags the
            // billet's options are left as they were.
            if (container != null && container.childCount > 0) {
                // The new list holds only the checked tags, as "opt" requests, and replaces the
                // whole previous options list.
                billet.options = (0 until container.childCount).mapNotNull { container.getChildAt(it) as? CheckableTagView }
                    .filter { it.isChecked }.mapNotNull { v -> v.option?.let { OptionRequest(it.id, type = "opt", name = it.name) } }
            }
            // The payment is checked against the new options before saving; an unknown payment
            // flag counts as true.
            Properties().validateBilletPayment(billet, canContract = externalRideViewModel.getPaymentFlag().value ?: true)
            externalRideViewModel.saveBillet(billet)
            // The ride setting comes from the second argument and falls back to SEARCH when it is
            // missing.
            externalRideViewModel.selectRideSettings(arguments?.getSerializable("arguments.extra.add") as? RideSettings ?: RideSettings.SEARCH)
            val user = externalRideViewModel.fetchUser()?.value
            // The ride starts only with a loaded user and an ExternalRideActivity host; the sheet
            // closes either way.
            if (user != null) (activity as? ExternalRideActivity)?.startRide(billet, user)
            dismiss()
        }
    }

    companion object {
        fun newInstance(fullMode: Boolean?, btn: RideSettings?) = ExternalDeliveryBottomFragment().apply {
            // fullMode null is stored as false; btn may be stored as null.
            arguments = bundleOf("arguments.extra" to (fullMode ?: false), "arguments.extra.add" to btn)
        }
    }
}
