/*
 * Shows a bottom sheet dialog with a discount description and one button that closes it.
 * newInstance stores the discount in the fragment arguments, and populateData later reads it back
 * into the description text. onViewCreated registers a show listener that forces the sheet into
 * its fully expanded state.
 */
package com.syneza.ui.fragments.bottom

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.syneza.R
import com.syneza.wm.MainViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FtrBottomSheetFragment : BottomDialogFragment() {

    companion object {

        private const val ARG_EXTRA = "arguments.extra"

        /**
         * A null discount is stored as 0, so newInstance(null) shows the description with 0 filled
         * in.
         */
        fun newInstance(discount: Int?): FtrBottomSheetFragment {
            val fragment = FtrBottomSheetFragment()
            val args = Bundle()
            args.putInt(ARG_EXTRA, discount ?: 0)
            fragment.arguments = args
            return fragment
        }
    }

    private val mainViewModel by sharedViewModel<MainViewModel>()

    override fun getLayout(): Int = R.layout.fragment_bottom_ftr

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Expansion waits for the show listener, so it runs each time the dialog is shown.
        dialog?.setOnShowListener { expandBottomSheet() }
    }

    /**
     * Does nothing if the dialog is not a BottomSheetDialog or has no design_bottom_sheet
     * container.
     */
    private fun expandBottomSheet() {
        (dialog as? BottomSheetDialog)
                ?.findViewById<FrameLayout?>(R.id.design_bottom_sheet)
                ?.let { bottomSheet ->
                    BottomSheetBehavior
                            .from<View>(bottomSheet)
                            .setState(BottomSheetBehavior.STATE_EXPANDED)
                }
    }

    override fun populateData(view: View) {

        view.findViewById<TextView?>(R.id.ftr_desc)
                ?.let { it.text = getString(R.string.ftr_desc, arguments?.getInt(ARG_EXTRA) ?: 0) }

        view.findViewById<View?>(R.id.ftr_go)
                ?.let { it.setOnClickListener { dismiss() } }
    }
}
