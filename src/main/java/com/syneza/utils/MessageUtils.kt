/*
 * Context and Activity extensions for toasts, snackbars and one-button alerts, plus Int properties
 * that convert dp to pixels through dpToPx and dpToPxFloat.
 */
package com.syneza.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.google.android.material.snackbar.Snackbar
import com.syneza.R

val Int.dp: Int get() = dpToPx(this)

val Int.dpFloat: Float get() = dpToPxFloat(this)

fun Context.showMessage(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_LONG).show()
}

/** A message on the screen's bottom with a button that calls [action]. */
fun Activity.showMessageWithAction(text: String, action: (View) -> Unit) {
    // The snackbar anchors to the activity's content root, and its action is labelled with the
    // btn_change string.
    Snackbar.make(findViewById(android.R.id.content), text, Snackbar.LENGTH_LONG)
        .setAction(R.string.btn_change, action).show()
}

fun Context.showErrorDialog(text: String) {
    // The dialog's only button has no listener, so a tap just closes it.
    AlertDialog.Builder(this).setMessage(text).setPositiveButton(R.string.ride_payment_dialog_ok, null).show()
}

fun Context.showRidePaymentDialog(@StringRes text: Int, @StringRes button: Int) {
    AlertDialog.Builder(this).setMessage(text).setPositiveButton(button, null).show()
}
