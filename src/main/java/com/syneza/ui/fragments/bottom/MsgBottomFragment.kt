/*
 * Shows a bottom dialog for typing a message to the driver. The save button is enabled only while
 * the field has text. Pressing it passes the text to the shared OrderViewModel and then closes the
 * dialog. The soft keyboard opens with the dialog.
 */
package com.syneza.ui.fragments.bottom

import android.view.View
import android.view.WindowManager
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatEditText

import com.syneza.R
import com.syneza.beans.setEnabled
import com.syneza.wm.OrderViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import watcher.TextChangedWatcher

class MsgBottomFragment : BottomDialogFragment() {

    private val orderViewModel by sharedViewModel<OrderViewModel>()

    override fun getLayout(): Int = R.layout.fragment_bottom_msg_driver

    override fun populateData(view: View) {
        val tag = view.findViewById<AppCompatEditText>(R.id.tag)
        val btnSave = view.findViewById<ImageView?>(R.id.save)
        // Save starts in its disabled look, using check_disabled, until text is entered.
        btnSave?.setEnabled(R.drawable.check_ripple, R.drawable.check_disabled, false)
        btnSave?.setOnClickListener {
            orderViewModel.sendMessageToDriver(tag?.text.toString())
            dismiss()
        }
        tag?.addTextChangedListener(TextChangedWatcher {
            // This runs on every edit, so a null or empty text disables save, while "a" enables
            // it.
            btnSave?.setEnabled(R.drawable.check_ripple, R.drawable.check_disabled, (it?.length ?: 0) > 0)
        })
        tag.requestFocus()
        // Asks for the keyboard to be visible and pans the window so the focused field stays in
        // view above it.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }
}
