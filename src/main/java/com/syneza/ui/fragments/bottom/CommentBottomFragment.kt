/*
 * Edits the wish comment of the RideMapViewModel's billet. The field opens with the stored comment
 * and has a clear button, which is enabled only while there is text. The comment is written back
 * only in onDismiss, so it is saved however the sheet is closed.
 */
package com.syneza.ui.fragments.bottom

import android.content.DialogInterface
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.syneza.R
import com.syneza.beans.NavigationRout
import com.syneza.beans.StatData
import com.syneza.beans.setTextCursor
import com.syneza.wm.RideMapViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import watcher.TextChangedWatcher

/** The wish comment to the driver; it is kept in the billet when the sheet closes. */
class CommentBottomFragment : BottomDialogFragment() {

    private val rideMapViewModel by sharedViewModel<RideMapViewModel>()
    /**
     * Stays null if populateData did not run; onDismiss then saves nothing.
     */
    private var etTag: AppCompatEditText? = null

    override fun getLayout(): Int = R.layout.fragment_bottom_comment

    override fun populateData(view: View) {
        listener?.onViewClick(NavigationRout.STAT, StatData("ordering_screen|comment_button|button_clicked"))
        etTag = view.findViewById(R.id.tag)
        val clear = view.findViewById<TextView?>(R.id.clear)
        clear?.setOnClickListener { etTag?.setText("") }
        // Fills the field with the billet's current comment; setTextCursor is given null when
        // there is no billet or comment.
        etTag?.setTextCursor(rideMapViewModel.fetchBillet()?.value?.wishComment)
        // Sets the starting state by hand; from then on the watcher keeps the clear button enabled
        // only while text is present.
        clear?.isEnabled = !etTag?.text.isNullOrEmpty()
        etTag?.addTextChangedListener(TextChangedWatcher { clear?.isEnabled = !it.isNullOrEmpty() })
        etTag?.requestFocus()
        // Opens the keyboard and resizes the window so the field stays visible above it.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    override fun onDismiss(dialog: DialogInterface) {
        val billet = rideMapViewModel.fetchBillet()?.value
        val text = etTag?.text?.toString()?.trim()
        // The trimmed text is saved only if it differs from the stored comment, with a null stored
        // comment read as "". For example, a stored "a" and a typed " a " trim to equal strings,
        // so no update or stat event is sent.
        if (billet != null && etTag != null && text != billet.wishComment.orEmpty()) {
            billet.wishComment = text
            listener?.onViewClick(NavigationRout.STAT, StatData("ordering_screen|comment_field|save_button_clicked",
                hashMapOf<String, Any>("text" to text.orEmpty())))
            rideMapViewModel.updateBillet("Bottom comment", billet)
        }
        // Called after the save so the billet is updated before the dialog closes.
        super.onDismiss(dialog)
    }
}
