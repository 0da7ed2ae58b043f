/*
 * Shows a bottom sheet where the user edits the delivery part of the current billet, then places
 * the order. The editable parts are a comment, a door-delivery switch and option tags taken from
 * the selected tariff. Data comes from the activity-shared RideMapViewModel: first the tariff
 * list, then the billet. The billet fills the views once, and every listener then writes into that
 * same billet object and saves it. The order button either opens OfflineActivity, whose OK result
 * resubmits through onActivityResult, or calls submitOrder. submitOrder collects the checked tags,
 * validates payment and updates the billet, then either starts Google Pay or attaches the main
 * card token and places the order with stats.
 */
package com.syneza.ui.fragments.bottom

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.lifecycle.Observer
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.syneza.R
import com.syneza.beans.Billet
import com.syneza.beans.NavigationRout
import com.syneza.beans.OptionRequest
import com.syneza.beans.PaymentType
import com.syneza.beans.Properties
import com.syneza.beans.ResultCallback
import com.syneza.beans.RideSettings
import com.syneza.beans.StatData
import com.syneza.beans.User
import com.syneza.ui.activities.BaseActivity
import com.syneza.ui.activities.OfflineActivity
import com.syneza.ui.misc.ConnectionLiveData
import com.syneza.ui.views.FlowLayout
import com.syneza.ui.widgets.CheckableTagView
import com.syneza.utils.dpToPx
import com.syneza.wm.RideMapViewModel
import payments.PaymentsUtil
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import wallet.AutoResolve
import kotlin.math.roundToLong

/**
 * Builds its view from R.layout.fragment_bottom_delivery and relies on BottomDialogFragment to
 * call populateData with that view.
 */
@org.koin.core.annotation.KoinExperimentalAPI
class DeliveryBottomSheetFragment : BottomDialogFragment() {
    companion object {
        /**
         * A null fullMode is stored as false. btn is read back in submitOrder, and
         * RideSettings.SEARCH is used when it is absent.
         */
        fun newInstance(fullMode: Boolean?, btn: RideSettings?): DeliveryBottomSheetFragment {
            return DeliveryBottomSheetFragment().apply {
                arguments = bundleOf(
                    "arguments.extra" to (fullMode ?: false),
                    "arguments.extra.add" to btn
                )
            }
        }
    }

    /**
     * Obtained with Koin's sharedViewModel, so the tariffs, billet and ride settings are the ones
     * the host activity sees.
     */
    private val rideMapViewModel: RideMapViewModel by sharedViewModel()
    /**
     * Guards the billet observer so the views are filled and listeners attached only on the first
     * non-null billet; any later billet emission returns early.
     */
    private var optionFilledUp = false
    /**
     * Kept as a field because submitOrder and saveOptions rebuild the billet's options from the
     * CheckableTagView children found here.
     */
    private var additionalContainer: FlowLayout? = null
    /**
     * Starts true, so the order button submits directly until ConnectionLiveData reports a value.
     */
    private var connected: Boolean = true

    override fun getLayout(): Int = R.layout.fragment_bottom_delivery

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reports the options-button stat as soon as the sheet's view exists.
        listener?.onViewClick(
            NavigationRout.STAT,
            StatData("ordering_screen|options_button|button_clicked"))
        // Waits for the first global layout, when the dialog's design_bottom_sheet can be found;
        // the listener removes itself first so this runs once.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Open the sheet fully, once, and close the dialog once it is collapsed or hidden
                (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let { bottomSheet ->
                    val behavior = BottomSheetBehavior.from<View>(bottomSheet)
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                    // With a peek height of 0 there is no resting collapsed height, and the
                    // callback below dismisses on collapse.
                    behavior.setPeekHeight(0)
                    behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        }

                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            // Collapsed or hidden closes the dialog, so the sheet never rests
                            // half-open.
                            if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
                                dismiss()
                            }
                        }
                    })
                }
            }
        })
    }

    override fun populateData(view: View) {
        // A null connection value is treated as offline, so a later order tap opens
        // OfflineActivity.
        ConnectionLiveData(view.context).observe(viewLifecycleOwner) {
            this@DeliveryBottomSheetFragment.connected = it ?: false
        }
        val tagHint = view.findViewById<EditText>(R.id.tag)
        val courierSwitch = view.findViewById<SwitchCompat>(R.id.switch_courier)
        val btnOrder = view.findViewById<View>(R.id.btn_order)
        val btnCancel = view.findViewById<View>(R.id.btn_cancel)
        val topLine = view.findViewById<View>(R.id.top_line)
        additionalContainer = view.findViewById(R.id.additional_container)
        // Only the full mode shows the option tags; they are still built and read when the
        // container is hidden.
        val full = arguments?.getBoolean("arguments.extra") ?: false

        additionalContainer?.visibility = if (full) View.VISIBLE else View.GONE

        btnCancel?.setOnClickListener {
            dismiss()
        }

        additionalContainer?.let { container ->
            container.doOnLayout {
                tagHint?.setPadding(
                    0, 0, 0,
                    it.height + dpToPx(220)
                )
                // The margin is set only when the top line's params are MarginLayoutParams;
                // otherwise the cast yields null and nothing changes.
                val topParams = (topLine?.layoutParams as? ViewGroup.MarginLayoutParams)
                topParams?.setMargins(
                    0, 0, 0,
                    it.height + dpToPx(186)
                )
            }
        }

        // The billet is only observed once the tariff list is non-empty, because the
        // option tags come from the matching tariff in that list. A null or empty list leaves the
        // sheet unfilled.
        rideMapViewModel.fetchTariffs()?.observe(this, Observer { list ->
            if (list.orEmpty().isNotEmpty()) {

                // The once-guard below is one field shared by every billet observer, so each
                // tariff emission that registers another observer still fills the sheet only once.
                rideMapViewModel.fetchBillet()?.observe(this,
                    Observer { billet: Billet? ->
                        if (billet == null)
                            return@Observer

                        if (this.optionFilledUp) {
                            return@Observer
                        }
                        // Set before any view is touched, so a re-entrant emission during filling
                        // also returns early.
                        this.optionFilledUp = true

                        tagHint?.setText(billet.deliveryComment)
                        // The order button is enabled only while a delivery comment exists;
                        // afterTextChanged keeps this in step.
                        btnOrder?.isEnabled = !billet.deliveryComment.isNullOrEmpty()
                        // A null deliveryDoor shows the switch as off.
                        courierSwitch?.isChecked = billet.deliveryDoor ?: false

                        // When no tariff matches billet.tariff, the code returns here. The comment
                        // and switch are already set, but no tags, text watcher, order listener or
                        // switch listener are attached.
                        val selectedTariff = list.firstOrNull { it.id == billet.tariff } ?: return@Observer

                        additionalContainer?.apply {
                            // Clears earlier tags so repeated filling does not duplicate them.
                            removeAllViews()

                            selectedTariff.options.orEmpty().forEach { option ->
                                this@DeliveryBottomSheetFragment.context?.run {
                                    CheckableTagView(this).apply {
                                        // An option starts checked when the billet already holds
                                        // an option with the same id.
                                        val checkedIds = billet.options.orEmpty()
                                        bind(option, checkedIds.any { it.id == option.id })
                                        // Each tap flips the tag and saves the whole rebuilt
                                        // option list, not just the tapped option.
                                        setOnClickListener {
                                            toggle()
                                            saveOptions(billet)
                                        }
                                    }
                                }?.let { addView(it) }

                            }
                        }

                        // Added only after setText above, so the initial fill does not save the
                        // billet or log a change.
                        tagHint?.addTextChangedListener(object : TextWatcher {
                            override fun afterTextChanged(p0: Editable?) {
                                // Writes straight into the shared billet object that submitOrder
                                // later sends.
                                billet.deliveryComment = p0?.toString()
                                btnOrder?.isEnabled = !p0.isNullOrEmpty()
                                logBilletChange(billet)
                            }

                            override fun beforeTextChanged(
                                p0: CharSequence?,
                                p1: Int,
                                p2: Int,
                                p3: Int
                            ) {
                            }

                            override fun onTextChanged(
                                p0: CharSequence?,
                                p1: Int,
                                p2: Int,
                                p3: Int
                            ) {
                            }
                        })

                        btnOrder?.setOnClickListener {
                            // Offline taps open OfflineActivity with request code 1007, and
                            // onActivityResult submits again on RESULT_OK.
                            if (!connected) {
                                startActivityForResult(
                                    OfflineActivity.createIntent(
                                        view.context,
                                        false
                                    ), 1007
                                )
                            } else {
                                submitOrder(billet)
                            }
                        }

                        // Attached after isChecked was set from the billet, so restoring the
                        // switch does not trigger a save.
                        courierSwitch?.setOnCheckedChangeListener { buttonView, isChecked ->
                            billet.deliveryDoor =
                                isChecked
                            logBilletChange(billet)
                        }
                    })

            }
        })
    }

    /**
     * Places the order. The options are rebuilt from the tags first, then the billet is validated
     * and updated, and the follow-up work runs only in the update callback.
     */
    private fun submitOrder(billet: Billet) {
        additionalContainer?.let { container ->
            val checkIds =
                mutableListOf<OptionRequest>()
            // Replaces billet.options with only the checked tags, each as an "opt" entry; other
            // option types in the list are not kept. When the container is null, the options stay
            // as they were.
            for (i in 0 until container.childCount) {
                val v = container.getChildAt(i)
                if (v is CheckableTagView) {
                    if (v.isChecked) {
                        v.option?.id?.let { OptionRequest(it, type = "opt") }?.let {
                            checkIds.add(it)
                        }
                    }
                }
            }
            billet.options = checkIds
        }
        Log.d("RnD-3094", "billet opt ${billet.options}")

        // canContract falls back to true when there is no cost state or no entry for this tariff.
        Properties().validateBilletPayment(
            src = "proceed_order_delivery", billet = billet,
            canContract = rideMapViewModel.getCostsState().value?.get(billet.tariff) ?: true)
        rideMapViewModel.updateBillet("Bottom delivery", billet = billet, object : ResultCallback<Any> {
            override fun onResult(result: Any) {
                // For a future order the settings, payment and stats steps are skipped, and the
                // sheet is only dismissed.
                if (!rideMapViewModel.isFuture()) {
                    // Uses the RideSettings passed to newInstance, or SEARCH when none was passed
                    // or it has another type.
                    rideMapViewModel.setSettings(
                        arguments?.getSerializable("arguments.extra.add")
                            as? RideSettings ?: RideSettings.SEARCH)
                    rideMapViewModel.setConnected(true)
                    // The Google Pay branch does not call sendOrderStats; only the card branch
                    // below places the order through placeOrder.
                    if (billet.paymentMethod == PaymentType.GOOGLE_PAY) {
                        val price = rideMapViewModel.currentPrice()
                        // The current price is multiplied by the price factor and rounded
                        // before the request is built. A null JSON result means no payment sheet is shown,
                        // but the dialog is still dismissed.
                        val paymentDataRequestJson =
                            PaymentsUtil.getPaymentDataRequest(
                                (price * PaymentsUtil.priceFactor).roundToLong()
                            )
                        // As a worked case, with a price of 12.345 and a factor of 100 the product
                        // 1234.5 rounds to 1235.
                        if (paymentDataRequestJson != null) {

                            val request = PaymentDataRequest.fromJson(paymentDataRequestJson.toString())
                            Log.d("okhttp:GooglePay", paymentDataRequestJson.toString())

                            // The payment sheet is resolved against the activity with request code
                            // 1011, which this fragment's onActivityResult does not handle.
                            AutoResolve.resolveTask(
                                (requireActivity() as BaseActivity).paymentsClient
                                    .loadPaymentData(request),
                                requireActivity(),
                                1011)
                        }
                    } else {
                        // Uses the token of the first card marked main; it is null when the user,
                        // their cards or a main card is missing.
                        billet.paymentToken =
                            rideMapViewModel.fetchUser()?.value?.cards?.find { it.main == true }
                                ?.paymentToken
                        sendOrderStats(billet, rideMapViewModel.fetchUser()?.value)
                    }
                }
                // Dismissal happens only after updateBillet reports a result, whatever branch ran.
                dismiss()
            }
        })
    }

    /**
     * Shared by the comment watcher and the door switch: validates the payment under its own
     * source tag, then saves the billet without placing anything.
     */
    private fun logBilletChange(billet: Billet) {
        Properties().validateBilletPayment(
            "proceed_order_3_delivery", billet = billet,
            canContract = rideMapViewModel.getCostsState().value?.get(billet.tariff) ?: true)
        rideMapViewModel.saveBillet("Bottom delivery", billet)
    }

    /**
     * Collects the checked tags the same way submitOrder does, but only saves the billet and does
     * not update it on the server side of the view model.
     */
    private fun saveOptions(billet: Billet) {
        additionalContainer?.let { container ->
            val checkIds = mutableListOf<OptionRequest>()
            for (i in 0 until container.childCount) {
                val v = container.getChildAt(i)
                if (v is CheckableTagView) {
                    if (v.isChecked)
                        v.option?.id?.let { OptionRequest(it, type = "opt") }?.let {
                            checkIds.add(it)
                        }
                }
            }
            billet.options = checkIds
        }

        Properties().validateBilletPayment(
            src = "proceed_order_2_delivery", billet = billet,
            canContract = rideMapViewModel.getCostsState().value?.get(billet.tariff) ?: true)
        rideMapViewModel.saveBillet("Bottom delivery toggle", billet)
    }

    /**
     * Only a successful return from the offline screen, which was started with code 1007, is
     * handled here; every other result goes to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1007 && resultCode == Activity.RESULT_OK) {
            // Resubmits the billet currently held by the view model, and nothing happens if it has
            // no value.
            rideMapViewModel.fetchBillet()?.value?.let { submitOrder(it) }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Places the order, flagged manual when the settings are SEARCH_MANUAL, with the source taken
     * from the activity intent's extra, then sends the order stats.
     */
    private fun sendOrderStats(billet: Billet, user: User?) {
        rideMapViewModel.placeOrder(billet,
            rideMapViewModel.currentSettings() == RideSettings.SEARCH_MANUAL, source = activity?.intent?.getStringExtra(
                "sravni.extra"
            ))
        // Manual car selection also reports its own stat before the order-now event.
        if (rideMapViewModel.currentSettings() == RideSettings.SEARCH_MANUAL) {
            listener?.onViewClick(
                NavigationRout.STAT,
                StatData("ordering_screen|car_selection_button|button_clicked"))
        }
        // Builds the order-now event map. When building it throws, the catch sends a reduced map
        // instead.
        try {
            listener?.onViewClick(
                NavigationRout.STAT, StatData("ordering_screen|order_now_button|button_clicked", value = hashMapOf<String, Any>(
                    "most_source" to "none",
                    "tariff" to (billet.fareTag ?: "standard"),
                    if (!TextUtils.isEmpty(billet.wishComment)) {
                        "comment" to true
                    } else {
                        "comment" to false
                    },
                    if (!TextUtils.isEmpty(billet.comment)) {
                        "pickup_details" to true
                    } else {
                        "pickup_details" to false
                    },
                    "reorder_button" to (billet.sourceRepeat ?: false),
                    "st" to false,
                    "fix_price" to when {
                        // The fix-price label is "initial" for 0.0 and "changed_price" when above
                        // the base price. For example, a fix price of 500 against a base of 450
                        // gives "changed_price", while 400 gives "none".
                        rideMapViewModel.fixPrice() == 0.0 -> "initial"
                        rideMapViewModel.fixPrice() > rideMapViewModel.basePrice() -> "changed_price"
                        else -> "none"
                    },
                    "chosen_payment_type" to "${billet.paymentMethod}",
                    "default_payment_type" to "${user?.paymentMethod}",
                    "time" to if (billet.time == null) "asap" else "fo",
                    "babycradle" to (billet.options?.firstOrNull { it.type == "babycradle" }?.count ?: 0),
                    "childseat" to (billet.options?.firstOrNull { it.type == "childseat" }?.count ?: 0),
                    "booster" to (billet.options?.firstOrNull { it.type == "booster" }?.count ?: 0),
                    "options" to (billet.options?.firstOrNull { it.type == "opt" } != null),
                    "stop_points" to (billet.points?.size ?: 0),
                    "pickup" to (billet.pickUpTag
                        ?: "on_map"),
                    "destination" to (billet.destinationTag ?: "")
                ).apply {
                    // The comment text itself is added only when a wish comment exists; the
                    // "comment" flag above is sent either way.
                    if (!TextUtils.isEmpty(billet.wishComment)) {
                        put("comment_value", billet.wishComment.toString())
                    }
                }))
        } catch (e: Exception) {
            // Send the stats again without option and stop point details
            listener?.onViewClick(
                NavigationRout.STAT, StatData("ordering_screen|order_now_button|button_clicked", value = hashMapOf<String, Any>(
                    "most_source" to "none",
                    "tariff" to (billet.fareTag ?: "standard"),
                    if (!TextUtils.isEmpty(billet.wishComment)) {
                        "comment" to true
                    } else {
                        "comment" to false
                    },
                    if (!TextUtils.isEmpty(billet.comment)) {
                        "pickup_details" to true
                    } else {
                        "pickup_details" to false
                    },
                    "reorder_button" to (billet.sourceRepeat ?: false),
                    "st" to false,
                    "fix_price" to when {
                        rideMapViewModel.fixPrice() == 0.0 -> "initial"
                        rideMapViewModel.fixPrice() > rideMapViewModel.basePrice() -> "changed_price"
                        else -> "none"
                    },
                    "chosen_payment_type" to "${billet.paymentMethod}",
                    "default_payment_type" to "${user?.paymentMethod}",
                    "time" to if (billet.time == null) "asap" else "fo",
                    "babycradle" to 0,
                    "childseat" to 0,
                    "booster" to 0,
                    "options" to false,
                    "stop_points" to 0,
                    "pickup" to (billet.pickUpTag
                        ?: "on_map"),
                    "destination" to (billet.destinationTag ?: "")
                ).apply {
                    // The fallback map still carries the comment text, while option counts and
                    // stop points are fixed at zero or false.
                    if (!TextUtils.isEmpty(billet.wishComment)) {
                        put("comment_value", billet.wishComment.toString())
                    }
                }))
        }
    }
}
