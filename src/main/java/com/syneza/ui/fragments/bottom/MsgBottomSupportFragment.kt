/*
 * Writes one message to the support chat through the shared SupportViewModel. It opens with the
 * text passed to newInstance and the keyboard shown. The send button is enabled only for non-blank
 * text, and pressing it logs a stat, sends the trimmed text and closes the sheet.
 */
package com.syneza.ui.fragments.bottom

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import com.syneza.R
import com.syneza.beans.NavigationRout
import com.syneza.beans.StatData
import com.syneza.beans.setEnabled
import com.syneza.beans.setTextCursor
import com.syneza.wm.SupportViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import watcher.TextChangedWatcher

/** A message to support in the open chat, opened with the text that could not be sent before. */
class MsgBottomSupportFragment : BottomDialogFragment() {

    private val supportViewModel by sharedViewModel<SupportViewModel>()

    override fun getLayout(): Int = R.layout.fragment_bottom_msg_support

    override fun populateData(view: View) {
        listener?.onViewClick(NavigationRout.STAT, StatData("cc_message_screen|screen|screen_appeared"))
        val tag = view.findViewById<AppCompatEditText>(R.id.tag)
        val btnSave = view.findViewById<ImageView?>(R.id.save)
        tag?.addTextChangedListener(TextChangedWatcher {
            // The button's drawable and state follow the text: blank text shows the disabled
            // picture.
            btnSave?.setEnabled(R.drawable.check_ripple, R.drawable.check_disabled, !it.isNullOrBlank())
        })
        // The watcher is added before the prefill, so it sees the prefilled text too.
        tag?.setTextCursor(arguments?.getString("arguments.extra"))
        // Sets the state directly for the prefilled text as well, without relying on the watcher.
        btnSave?.setEnabled(R.drawable.check_ripple, R.drawable.check_disabled, !tag?.text.isNullOrBlank())
        btnSave?.setOnClickListener {
            listener?.onViewClick(NavigationRout.STAT, StatData("cc_message_screen|send_button|button_clicked"))
            supportViewModel.sendMessage(tag?.text.toString().trim())
            dismiss()
        }
        tag?.requestFocus()
        // The keyboard opens and the window pans, not resizes, to keep the field in view.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    companion object {
        fun newInstance(text: String?) = MsgBottomSupportFragment().apply {
            // A null text is stored as is and gives an empty field.
            arguments = Bundle().apply { putString("arguments.extra", text) }
        }
    }
}
