package com.syneza.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.syneza.R

/** The confirmations on screen, so that a screen being left can close them. */
private val openDialogs = mutableListOf<Dialog>()

/** A yes/no question; each button closes it, then calls its callback with the button. */
fun showConfirmDialog(context: Context, titleText: String, trueCallback: (View?) -> Unit, falseCallback: (View?) -> Unit) {
    val alert = AlertDialog.Builder(context).setView(R.layout.dialog_order_history).create()
    alert.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    // Each dialog leaves the list on dismissal, so the list holds only dialogs still open.
    alert.setOnDismissListener { openDialogs.remove(alert) }
    // The dialog's views are looked up only after show, since an AlertDialog builds its content
    // there.
    alert.show()
    openDialogs += alert
    alert.findViewById<TextView>(R.id.title)?.text = titleText
    // Each button dismisses the dialog before its callback runs.
    alert.findViewById<View>(R.id.btn_yes)?.setOnClickListener { alert.dismiss(); trueCallback(it) }
    alert.findViewById<View>(R.id.btn_no)?.setOnClickListener { alert.dismiss(); falseCallback(it) }
}

fun dismissDialogs() {
    // Iterates a copy, because every dismiss leads to a removal from openDialogs.
    openDialogs.toList().forEach { it.dismiss() }
}
