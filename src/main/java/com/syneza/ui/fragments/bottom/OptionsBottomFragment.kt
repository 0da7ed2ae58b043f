/*
 * A bottom sheet where the user picks child seats and extra options for the current ride draft
 * (the Billet held by RideMapViewModel), which writes the choices back to that draft. populateData
 * observes the tariffs, then the billet, and builds ChildSeatView rows and CheckableTagView tags
 * once, from the tariff whose id matches billet.tariff. The views hold the selection until
 * submitOptions reads them, rebuilds billet.options and sends the billet through updateBillet.
 * dismiss, onCancel and the return from the offline screen submit first and close only in the
 * update callback. ConnectionLiveData keeps the connected flag current, and onConfirmClick checks
 * it before submitting.
 */
package com.syneza.ui.fragments.bottom

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.syneza.R
import com.syneza.beans.Billet
import com.syneza.beans.IBaseItemListener
import com.syneza.beans.NavigationRout
import com.syneza.beans.OptionRequest
import com.syneza.beans.Properties
import com.syneza.beans.ResultCallback
import com.syneza.beans.StatData
import com.syneza.beans.Tariff
import com.syneza.ui.activities.OfflineActivity
import com.syneza.ui.misc.ConnectionLiveData
import com.syneza.ui.views.FlowLayout
import com.syneza.ui.widgets.CheckableTagView
import com.syneza.ui.widgets.ChildSeatView
import com.syneza.wm.RideMapViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class OptionsBottomFragment : BottomDialogFragment() {

    private lateinit var seatsContainer: LinearLayout

    private lateinit var additionalContainer: FlowLayout

    /**
     * Set on the first non-null billet, before the tariff lookup, so the views are built at most
     * once per instance and later billet emissions only refresh the comment text.
     */
    private var optionFilledUp = false

    /**
     * Starts true until ConnectionLiveData emits; a null emission counts as offline (see
     * setConnected).
     */
    private var connected = true

    private val rideMapViewModel by sharedViewModel<RideMapViewModel>()

    override fun populateData(root: View) {
        ConnectionLiveData(root.context).observe(viewLifecycleOwner, Observer { setConnected(it) })
        val tvComment = root.findViewById<TextView?>(R.id.btn_comment_click)
        seatsContainer = root.findViewById(R.id.seats_container)
        additionalContainer = root.findViewById(R.id.additional_container)
        // Set only by newInstance under this key; it is null when no tariff was passed.
        val tariff = arguments?.getSerializable("arguments.extra") as? Tariff
        tvComment?.setOnClickListener {
            listener?.onViewClick(NavigationRout.COMMENTS)
        }

        // When fetchTariffs returns null, nothing is observed and both containers keep their
        // inflated content.
        rideMapViewModel.fetchTariffs()?.observe(this, Observer<List<Tariff>> {
            observeBilletForTariff(tariff, tvComment, it)
        })
    }


    override fun getLayout(): Int = R.layout.fragment_bottom_options

    fun onConfirmClick() {
        proceedOrGoOffline()
    }

    /**
     * Offline, it opens OfflineActivity with request code 1007 instead of submitting;
     * onActivityResult finishes the flow.
     */
    private fun proceedOrGoOffline() {
        if(!connected) {
            startActivityForResult(OfflineActivity.createIntent(requireContext(), false), 1007)
            return
        }

        val billet = rideMapViewModel.fetchBillet()?.value ?: return
        // The null callback means confirming only saves the options and does not close the sheet.
        submitOptions(billet, null)
    }

    /**
     * On RESULT_OK for 1007 it submits and then closes through the parent dismiss, which avoids a
     * second submission by the overridden dismiss.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if(requestCode == 1007 && resultCode == Activity.RESULT_OK) {
            val billet = rideMapViewModel.fetchBillet()?.value
            if(billet != null) {
                submitOptions(billet, object : ResultCallback<Any> {
                    override fun onResult(result: Any) {
                        super@OptionsBottomFragment.dismiss()
                    }
                })
            }
            else {
                super.dismiss()
            }
        }
        else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The argument tariff is appended after the fetched ones, so firstOrNull prefers a fetched
     * tariff with the same id. For example, fetched [A id=1] plus argument B id=1 picks A.
     */
    private fun observeBilletForTariff(tariff: Tariff?, tvComment: TextView?, list: List<Tariff>?) {
        val tariffs = list?.toMutableList() ?: arrayListOf()
        if(tariff != null) {
            tariffs.add(tariff)
        }
        if(tariffs.size > 0) {
            // Each tariffs emission adds another billet observer; optionFilledUp stops them from
            // rebuilding the views.
            rideMapViewModel.fetchBillet()?.observe(this, Observer<Billet> {
                applyBillet(tvComment, tariffs, it)
            })
        }
    }

    private fun applyBillet(tvComment: TextView?, list: List<Tariff>?, billet: Billet?) {
        if(billet == null) {
            return
        }
        tvComment?.text = billet.wishComment
        if(optionFilledUp) {
            return
        }
        optionFilledUp = true

        // If no tariff matches billet.tariff, it returns with optionFilledUp already true, so the
        // containers stay as inflated.
        val tariff = list?.firstOrNull { it.id == billet.tariff } ?: return
        seatsContainer.removeAllViews()
        // The views are created only while the fragment has a context.
        tariff.babies?.forEach { option ->
            context?.let {
                val seatView = ChildSeatView(it)
                seatView.setListener(object : IBaseItemListener<Int> {
                    override fun onItemClick(value: Int) {
                        // The clicked value is converted, but updateOccupancy recomputes the total
                        // from every seat view rather than using it.
                        val count = (value as Number).toInt()
                        updateOccupancy(count)
                    }
                })
                seatView.option = option
                seatsContainer.addView(seatView)
            }
        }
        // Restores each counter from the billet, and lastOrNull lets a later duplicate id win. For
        // example, options [{id 5, count 2}, {id 5, count null}] give counter 1.
        for (i in 0 until seatsContainer.childCount) {
            val seatView = seatsContainer.getChildAt(i) as? ChildSeatView
            seatView?.let {
                val addedOption = billet.options?.lastOrNull { it.id == seatView.option?.id }
                // an added option without an explicit count means one seat
                seatView.counter = if (addedOption == null) 0 else addedOption.count ?: 1
            }
        }

        additionalContainer.removeAllViews()
        tariff.options?.forEach { option ->
            context?.let {
                val tagView = CheckableTagView(it)
                // A tag starts checked when any billet option has the same id.
                val isAdded = billet.options?.find { it.id == option.id } != null
                tagView.bind(
                    opt = option,
                    ischecked = isAdded
                )
                tagView.setOnClickListener { onTagClick(tagView, it) }
                additionalContainer.addView(tagView)
            }
        }
    }

    /**
     * Sums every seat counter and gives that total to each view as ocupated. For example, counters
     * 1, 2 and 0 set ocupated to 3 on all three views.
     */
    private fun updateOccupancy(count: Int) {
        var occupiedCount = 0

        for (i in 0 until seatsContainer.childCount) {
            val seatView = seatsContainer.getChildAt(i)
            if (seatView is ChildSeatView) occupiedCount += seatView.counter
        }
        for (i in 0 until seatsContainer.childCount) {
            val seatView = seatsContainer.getChildAt(i)
            if (seatView is ChildSeatView) seatView.ocupated = occupiedCount
        }

    }

    /**
     * Only toggles the view; the checked state is read later by submitOptions.
     */
    private fun onTagClick(tagView: CheckableTagView, v: View) {
        tagView.toggle()
    }

    /**
     * The seat type comes from the child index, so the order of tariff.babies decides the type:
     * index 0 is babycradle, 1 is childseat, 2 is booster, and any later seat is sent with a null
     * type. Seats with counter 0 are left out.
     */
    private fun submitOptions(billet: Billet, callback: ResultCallback<Any>?) {
        val options = mutableListOf<OptionRequest>()
        var babycradle = 0
        var childseat = 0
        var booster = 0

        for (i in 0 until seatsContainer.childCount) {
            val seatView = seatsContainer.getChildAt(i)
            if (seatView is ChildSeatView && seatView.counter > 0) {
                // the seat type follows the position of the view in the container
                val type = when (i) {
                    0 -> {
                        babycradle = seatView.counter
                        "babycradle"
                    }
                    1 -> {
                        childseat = seatView.counter
                        "childseat"
                    }
                    2 -> {
                        booster = seatView.counter
                        "booster"
                    }
                    else -> null
                }
                // A seat without an option id is not sent, but its counter still goes into the
                // stat values.
                seatView.option?.id?.let {
                    OptionRequest(
                        id = it,
                        count = seatView.counter,
                        type = type
                    ).also { options.add(it) }
                }
            }
        }

        // Checked tags become "opt" requests that carry no count.
        for (i in 0 until additionalContainer.childCount) {
            val view = additionalContainer.getChildAt(i)
            if (view is CheckableTagView && view.isChecked) {
                view.option?.id?.let {
                    OptionRequest(
                        id = it,
                        type = "opt"
                    ).also { options.add(it) }
                }
            }
        }

        // This replaces the whole option list on the billet object that came from the view model,
        // before updateBillet is called.
        billet.options = options

        // canContract is looked up by the billet's tariff in the costs state, and it defaults to
        // true when there is no entry.
        Properties().validateBilletPayment(
            "choose_options",
            billet,
            canContract = rideMapViewModel.getCostsState().value?.get(billet.tariff) ?: true
        )

        listener?.onViewClick(
            NavigationRout.STAT, StatData(
                "ordering_screen|options_button|options_chosen",
                hashMapOf<String, Any>(
                    "babycradle" to babycradle,
                    "childseat" to childseat,
                    "booster" to booster
                )
            )
        )
        // The callback, when present, is what finally closes or cancels the dialog once the update
        // reports back.
        rideMapViewModel.updateBillet("Bottom options", billet, callback)
    }

    /**
     * The sheet opens fully with a zero peek height, and collapsing or hiding it calls the
     * overridden dismiss, so swiping it away also submits.
     */
    private fun setupBottomSheet() {
        val dialog = dialog as BottomSheetDialog
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = 0
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {}

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when(newState) {
                        BottomSheetBehavior.STATE_HIDDEN,
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            dismiss()
                        }
                    }
                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged each time the view is created.
        listener?.onViewClick(
            NavigationRout.STAT,
            StatData("ordering_screen|options_button|button_clicked")
        )
        // The listener removes itself on the first layout pass, so the bottom sheet is set up once.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener is removed before the setup, so later layout passes do not add more
                // bottom sheet callbacks.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                setupBottomSheet()
            }
        })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Back is handled on key release through the overridden dismiss; returning true consumes
        // the key, so the dialog's own cancel path and onCancel do not run as well.
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dismiss()
                true
            } else {
                false
            }
        }
        return dialog
    }

    /**
     * Submits the current selection, and the real dismissal happens only when updateBillet invokes
     * the callback. With no billet, it closes at once.
     */
    override fun dismiss() {
        val billet = rideMapViewModel.fetchBillet()?.value
        if(billet != null) {
            submitOptions(billet, object : ResultCallback<Any> {
                override fun onResult(result: Any) {
                    super@OptionsBottomFragment.dismiss()
                }
            })
        }
        else {
            super.dismiss()
        }
    }

    /**
     * Same pattern as dismiss: cancellation completes in the update callback, or at once when
     * there is no billet.
     */
    override fun onCancel(dialog: DialogInterface) {
        val billet = rideMapViewModel.fetchBillet()?.value
        if(billet != null) {
            submitOptions(billet, object : ResultCallback<Any> {
                override fun onResult(result: Any) {
                    super@OptionsBottomFragment.onCancel(dialog)
                }
            })
        }
        else {
            super.onCancel(dialog)
        }
    }

    private fun setConnected(isConnected: Boolean?) {
        connected = isConnected ?: false
    }

    companion object {
        /**
         * Arguments are always set, and the tariff is stored only when it is non-null.
         */
        fun newInstance(tariff: Tariff?): OptionsBottomFragment {
            return OptionsBottomFragment().apply {
                val bundle = Bundle()
                if (tariff != null)
                    bundle.putSerializable("arguments.extra", tariff)
                arguments = bundle
            }
        }
    }
}
