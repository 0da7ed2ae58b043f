/*
 * A bottom sheet that lets the user edit the comment on the billet held by the shared ride view
 * model, and saves that comment when the sheet closes. populateData logs a stat event, wires up
 * the clear button and fills the text field from the observed billet. onViewCreated shows the
 * keyboard and keeps the sheet expanded. Dragging the sheet down and pressing back both go through
 * the overridden dismiss, which writes the text into the billet and saves it before closing.
 */
package com.syneza.ui.fragments.bottom

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.syneza.R
import com.syneza.beans.ExternalBillet
import com.syneza.beans.IBaseNavListener
import com.syneza.beans.NavigationRout
import com.syneza.beans.ResultCallback
import com.syneza.beans.StatData
import com.syneza.beans.setTextCursor
import com.syneza.wm.ExternalRideViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ExternalCommentBottomFragment : BottomDialogFragment() {

    override fun getLayout(): Int = R.layout.fragment_bottom_comment
    val externalRideViewModel by sharedViewModel<ExternalRideViewModel>()

    private var etTag: AppCompatEditText? = null

    /**
     * Opens the sheet fully with a peek height of zero, so any collapse means the user dragged it
     * away. This runs on every layout pass, so the callback is removed before it is added, which
     * keeps it registered only once.
     */
    private fun BottomDialogFragment.expandBottomSheet() {
        val bottomSheet = (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheet?.let {
            val bottomSheetBehavior = BottomSheetBehavior.from(it)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior.peekHeight = 0

            bottomSheetBehavior.removeBottomSheetCallback(sheetCallback)
            bottomSheetBehavior.addBottomSheetCallback(sheetCallback)

        }
    }

    /**
     * A hidden or collapsed state is treated as a request to close and goes through dismiss, so
     * the comment is saved.
     */
    private val sheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {

        override fun onStateChanged(it: View, state : Int) {
            if (state == BottomSheetBehavior.STATE_HIDDEN || state == BottomSheetBehavior.STATE_COLLAPSED) {
                dismiss()
            }
        }

        override fun onSlide(it: View, slideOffset : Float) {
        }
    }

    override fun populateData(view: View) {
        listener?.onViewClick(
            NavigationRout.STAT,
            StatData(
                "ordering_st_screen|comment_button|button_clicked"
            )
        )
        etTag = view.findViewById(R.id.tag)
        val clearButton = view.findViewById<TextView?>(R.id.clear)
        clearButton?.isEnabled = false
        clearButton?.setOnClickListener { clearText() }

        // Each time the billet emits, its wishComment is put into the field. The watcher then
        // enables the clear button only while the field holds text after an edit.
        externalRideViewModel.fetchExternalBillet()?.observe(this@ExternalCommentBottomFragment,
            Observer<ExternalBillet> {
                it?.let { billet ->
                    val text = billet.wishComment
                    etTag?.setTextCursor(text)
                    etTag?.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                        override fun afterTextChanged(s: Editable?) {
                            clearButton?.isEnabled = !s.isNullOrEmpty()
                        }
                    })
                }
            })

        etTag?.requestFocus()
    }

    /**
     * Setting empty text fires afterTextChanged with an empty value, which disables the clear
     * button again.
     */
    private fun clearText() {
        etTag?.setText("")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resize for the keyboard and show it right away
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        )
        // This runs on every global layout, including the resizes caused by the keyboard, so the
        // sheet is expanded again after the window shrinks.
        view.viewTreeObserver.addOnGlobalLayoutListener {
            expandBottomSheet()
        }
    }

    /**
     * The field's text is copied into the current billet value. The real close happens only in the
     * save callback, after the stat event and the PROCEED_EXTERNAL_OPTIONS navigation. If no
     * billet is loaded, the sheet closes at once without saving.
     */
    override fun dismiss() {
        externalRideViewModel.fetchExternalBillet()?.value?.let {
            it.wishComment = etTag?.text.toString()
            externalRideViewModel.saveBillet(it, object : ResultCallback<Any> {
                override fun onResult(result: Any) {
                    // The stat payload carries the saved comment, with an empty string in place of
                    // null.
                    listener?.onViewClick(
                        NavigationRout.STAT,
                        StatData(
                            "ordering_st_screen|comment_field|save_button_clicked",
                            hashMapOf<String, Any>(Pair("text", it.wishComment ?: ""))
                        )
                    )
                    listener?.onViewClick(NavigationRout.PROCEED_EXTERNAL_OPTIONS)
                    super@ExternalCommentBottomFragment.dismiss()
                }
            })
        } ?: run { super@ExternalCommentBottomFragment.dismiss() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Only the release of the back key is handled, so one press gives one dismiss. Returning
        // true consumes the event, so the default cancel cannot close the dialog without saving.
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dismiss()
                true
            } else false
        }
        return dialog
    }
}
