/*
 * Extension functions on Context, Activity and ViewGroup that show toasts, dialogs and a styled
 * snackbar, and that show or hide the soft keyboard. Most custom dialogs follow one sequence:
 * build an AlertDialog from a layout, make its window background transparent, show it, then find
 * the title, text and button views by id and fill them in. Lookups come after show() because the
 * layout's views only exist once the dialog has been created, and every lookup uses ?. so a view
 * missing from a layout is skipped. Button handlers dismiss the dialog first and then call the
 * caller's listener with the clicked view.
 */
package com.syneza.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.google.android.material.snackbar.Snackbar
import com.syneza.R
import androidx.core.content.ContextCompat

/**
 * Flips the keyboard state: it is shown with SHOW_IMPLICIT if hidden and hidden if shown. If the
 * service is missing or is not an InputMethodManager, nothing happens.
 */
fun Context.toggleInputDevice() {
    this.getSystemService(Context.INPUT_METHOD_SERVICE)?.let {
        (it as? InputMethodManager)?.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
    }
}

fun Context.showOrderCancelDialog(listener: View.OnClickListener, listener2: View.OnClickListener? = null) {
    val builder: AlertDialog.Builder = AlertDialog.Builder(this)
    builder.setView(R.layout.dialog_order_cancel)
    val alert = builder.create()
    // A transparent window background removes the default dialog frame, so only the layout's own
    // background is drawn.
    alert.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    alert.show()
    alert.findViewById<TextView>(R.id.title)?.text = getString(R.string.ride_cancel_title)
    alert.findViewById<TextView>(R.id.text)?.text = getString(R.string.ride_cancel_text)
    // Dismissing before the callback means the listener runs with the dialog already closed, so it
    // can open another dialog without stacking on this one.
    alert.findViewById<View>(R.id.btn_yes)?.setOnClickListener { view ->
        alert.dismiss()
        listener.onClick(view)
    }
    // "No" always closes the dialog, even when listener2 is null.
    alert.findViewById<View>(R.id.btn_no)?.setOnClickListener { view ->
        alert.dismiss()
        listener2?.onClick(view)
    }
}

@SuppressLint("SetJavaScriptEnabled")
fun Context.showConfirmOfferDialog(listener: View.OnClickListener, listener2: (() -> Unit)? = null, f: TextView.() -> Unit) {
    val builder: AlertDialog.Builder = AlertDialog.Builder(this)
    builder.setView(R.layout.dialog_confirm_offer)
    val alert = builder.create()
    alert.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    alert.show()
    alert.findViewById<TextView>(R.id.content)?.apply {
        // The caller's lambda runs with the content TextView as receiver, so it can set text,
        // styling or spans; it never runs if the layout lacks R.id.content.
        f(this)
    }
    alert.findViewById<View>(R.id.btn_yes)?.setOnClickListener { view ->
        alert.dismiss()
        listener.onClick(view)
    }
    alert.findViewById<View>(R.id.btn_no)?.setOnClickListener { alert.dismiss() }
    // listener2 is hooked to dismiss, which a cancel also ends in, so it runs once for a cancel
    // and also after "yes" and "no", since both dismiss the dialog.
    alert.setOnDismissListener { listener2?.invoke() }
}

fun Context.showToast(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

/**
 * Takes a string resource id rather than text; the String overload above shows the same short
 * toast.
 */
fun Context.showToast(@StringRes text: Int) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

/**
 * Uses the standard dialog look. A null listener still closes the dialog on OK, because
 * AlertDialog buttons dismiss after their listener runs.
 */
fun Context.showMessageDialog(text: String, listener: DialogInterface.OnClickListener? = null) {
    val builder: AlertDialog.Builder = AlertDialog.Builder(this)
    builder.setMessage(text)
    builder.setPositiveButton(android.R.string.ok, listener)
    val alert = builder.create()
    alert.show()
}

/**
 * btn1 is the positive button and btn2 the negative; both close the dialog after their optional
 * listener.
 */
fun Context.showTwoButtonDialog(title: String,
                                text: String,
                                btn1: String,
                                btn2: String,
                                listener: DialogInterface.OnClickListener? = null,
                                listener2: DialogInterface.OnClickListener? = null) {
    val builder: AlertDialog.Builder = AlertDialog.Builder(this)
    builder.setMessage(text)
    builder.setTitle(title)
    builder.setPositiveButton(btn1, listener)
    builder.setNegativeButton(btn2, listener2)
    val alert = builder.create()
    alert.show()
}

/**
 * Uses the focused view's window token, and falls back to a new View when nothing has focus so
 * currentFocus being null does not throw.
 */
fun Activity.hideSoftInput() {
    this.getSystemService(Context.INPUT_METHOD_SERVICE)?.let {
        (it as? InputMethodManager)?.hideSoftInputFromWindow((this.currentFocus ?: View(this)).windowToken, 0)
    }
}

/**
 * text and ok are string resource ids; text becomes the title, and there is no message body.
 * Returns the shown dialog so the caller can close it later.
 */
fun Context.showTitleDialog(text: Int,
                            ok: Int = android.R.string.ok,
                            cancelable: Boolean = true,
                            listener: DialogInterface.OnClickListener? = null,
                            cancelListener: (() -> Unit?)? = null): AlertDialog? {
    val builder: AlertDialog.Builder = AlertDialog.Builder(this)
    builder.setTitle(text)
    builder.setPositiveButton(ok, listener)
    // With cancelable false, Back and touches outside do not cancel, so cancelListener cannot fire
    // from them.
    builder.setCancelable(cancelable)
    // Runs only on cancel (Back or touch outside), not when OK is pressed.
    builder.setOnCancelListener { cancelListener?.invoke() }
    val alert = builder.create()
    alert.show()
    // Buttons exist only after show(), so the positive button is recoloured here and not on the
    // builder.
    alert.getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(ContextCompat.getColor(this, R.color.colorText))
    return alert
}

fun Context.showKeyboard(view: EditText?) {
    // A null view makes the call a no-op.
    if (view == null) return
    // Focus goes to the field first so the keyboard that opens types into it.
    view.requestFocus()
    (this.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
}

fun Context.hideKeyboard(view: View) {
    (this.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Each non-null view hides the keyboard for its own window; null entries are skipped, and an empty
 * call does nothing.
 */
fun Context.hideSoftInput(vararg view: View?) {
    this.getSystemService(Context.INPUT_METHOD_SERVICE)?.let {
        view.forEach { et ->
            if (et != null) {
                (it as? InputMethodManager)?.hideSoftInputFromWindow(et.windowToken, 0)
            }
        }
    }
}

fun Context.showOrderHistoryDialog(title: String, text: String, listener: View.OnClickListener, listener2: View.OnClickListener? = null, listener3: (() -> Unit)? = null) {
    val builder: AlertDialog.Builder = AlertDialog.Builder(this)
    builder.setView(R.layout.dialog_order_history)
    val alert = builder.create()
    alert.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    alert.show()
    alert.findViewById<TextView>(R.id.title)?.text = title
    alert.findViewById<TextView>(R.id.text)?.text = text
    alert.findViewById<View>(R.id.btn_yes)?.setOnClickListener { view ->
        alert.dismiss()
        listener.onClick(view)
    }
    alert.findViewById<View>(R.id.btn_no)?.setOnClickListener { view ->
        alert.dismiss()
        listener2?.onClick(view)
    }
    // Back is reported twice, as down and up; acting only on ACTION_UP runs listener3 once per
    // press.
    alert.setOnKeyListener { dialog, keyCode, event ->
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_UP) {
                listener3?.invoke()
            }
        }
        // Returning false lets default Back handling go on, so the dialog is still cancelled after
        // listener3 runs.
        return@setOnKeyListener false
    }
}

/**
 * A null text leaves the message TextView empty; the only button just closes the dialog.
 */
fun Context.showOrderErrorDialog(text: String? = null) {
    val builder: AlertDialog.Builder = AlertDialog.Builder(this)
    builder.setView(R.layout.dialog_order_error)
    val alert = builder.create()
    alert.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    alert.show()
    alert.findViewById<TextView>(R.id.text)?.text = text
    alert.findViewById<View>(R.id.btn_yes)?.setOnClickListener { view ->
        alert.dismiss()
    }
}

/**
 * The optional listener runs after the dialog closes, so the caller can react to the
 * acknowledgement.
 */
fun Context.showPaymentErrorDialog(text: String? = null, listener: View.OnClickListener? = null) {
    val builder: AlertDialog.Builder = AlertDialog.Builder(this)
    builder.setView(R.layout.dialog_payment_error)
    val alert = builder.create()
    alert.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    alert.show()
    alert.findViewById<TextView>(R.id.text)?.text = text
    alert.findViewById<View>(R.id.btn_yes)?.setOnClickListener { view ->
        alert.dismiss()
        listener?.onClick(view)
    }
}

/**
 * Unlike showPaymentErrorDialog, this returns the dialog so the caller can dismiss it from
 * elsewhere.
 */
fun Context.showPaymentErrorTripDialog(text: String? = null, listener: View.OnClickListener? = null): AlertDialog {
    val builder: AlertDialog.Builder = AlertDialog.Builder(this)
    builder.setView(R.layout.dialog_payment_error_trip)
    val alert = builder.create()
    alert.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    alert.show()
    alert.findViewById<TextView>(R.id.text)?.text = text
    alert.findViewById<View>(R.id.btn_yes)?.setOnClickListener { view ->
        alert.dismiss()
        listener?.onClick(view)
    }
    return alert
}

fun Context.showContractDialog(success: Boolean, listener: View.OnClickListener? = null): AlertDialog {
    val builder: AlertDialog.Builder = AlertDialog.Builder(this)
    // The layout follows the flag, for example success = false gives dialog_contract_error; each
    // layout needs a btn_yes for the listener to be wired.
    builder.setView(if (success) R.layout.dialog_contract_success else R.layout.dialog_contract_error)
    val alert = builder.create()
    alert.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    alert.show()
    alert.findViewById<View>(R.id.btn_yes)?.setOnClickListener { view ->
        alert.dismiss()
        listener?.onClick(view)
    }
    return alert
}

/**
 * Reuses the order-cancel layout with caller text as a single-button info dialog.
 */
fun Context.showContractInfoDialog(title: String, text: String, listener: View.OnClickListener) {
    val builder: AlertDialog.Builder = AlertDialog.Builder(this)
    builder.setView(R.layout.dialog_order_cancel)
    val alert = builder.create()
    alert.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    alert.show()
    alert.findViewById<TextView>(R.id.title)?.text = title
    alert.findViewById<TextView>(R.id.text)?.text = text
    // The yes button is relabelled as a close action, overriding the layout's own label.
    alert.findViewById<TextView>(R.id.btn_yes)?.text = getString(R.string.contract_info_dialog_close)
    alert.findViewById<View>(R.id.btn_yes)?.setOnClickListener { view ->
        alert.dismiss()
        listener.onClick(view)
    }
    // GONE hides the second button and frees its space, leaving one button.
    alert.findViewById<View>(R.id.btn_no)?.visibility = View.GONE
}

fun Context.showNewAuthDialog(title: String,
                              text: String,
                              yes: View.OnClickListener,
                              no: View.OnClickListener? = null,
                              back: (() -> Unit)? = null) {
    val builder: AlertDialog.Builder = AlertDialog.Builder(this)
    builder.setView(R.layout.dialog_new_auth)
    val alert = builder.create()
    alert.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    alert.show()
    alert.findViewById<TextView>(R.id.title)?.text = title
    alert.findViewById<TextView>(R.id.text)?.text = text
    alert.findViewById<View>(R.id.btn_yes)?.setOnClickListener { view ->
        alert.dismiss()
        yes.onClick(view)
    }
    alert.findViewById<View>(R.id.btn_no)?.setOnClickListener { view ->
        alert.dismiss()
        no?.onClick(view)
    }
    // Same Back handling as the order history dialog: back runs on key release, and false keeps
    // the normal cancel.
    alert.setOnKeyListener { dialog, keyCode, event ->
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_UP) {
                back?.invoke()
            }
        }
        return@setOnKeyListener false
    }
}

/**
 * Content comes entirely from the layout; only the two buttons are wired.
 */
fun Context.showOrderCallDialog(listener: View.OnClickListener, listener2: View.OnClickListener? = null) {
    val builder: AlertDialog.Builder = AlertDialog.Builder(this)
    builder.setView(R.layout.dialog_order_call)
    val alert = builder.create()
    alert.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    alert.show()
    alert.findViewById<View>(R.id.btn_yes)?.setOnClickListener { view ->
        alert.dismiss()
        listener.onClick(view)
    }
    alert.findViewById<View>(R.id.btn_no)?.setOnClickListener { view ->
        alert.dismiss()
        listener2?.onClick(view)
    }
}

fun Context.showCancelDialog(text: String,
                             listener: View.OnClickListener,
                             listener2: View.OnClickListener? = null,
                             listener3: (() -> Unit)? = null) {
    val builder: AlertDialog.Builder = AlertDialog.Builder(this)
    builder.setView(R.layout.dialog_ordered_cancel)
    val alert = builder.create()
    alert.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    alert.show()
    alert.findViewById<TextView>(R.id.text)?.text = text
    alert.findViewById<View>(R.id.btn_yes)?.setOnClickListener { view ->
        alert.dismiss()
        listener.onClick(view)
    }
    alert.findViewById<View>(R.id.btn_no)?.setOnClickListener { view ->
        alert.dismiss()
        listener2?.onClick(view)
    }
    // listener3 runs once per Back press on release, and the dialog is then cancelled by default
    // handling.
    alert.setOnKeyListener { dialog, keyCode, event ->
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_UP) {
                listener3?.invoke()
            }
        }
        return@setOnKeyListener false
    }
}

/**
 * The single button only closes the dialog; no callback is offered.
 */
fun Context.showSuccessMessDialog(title: String, text: String) {
    val builder: AlertDialog.Builder = AlertDialog.Builder(this)
    builder.setView(R.layout.dialog_success_mess)
    val alert = builder.create()
    alert.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    alert.show()
    alert.findViewById<TextView>(R.id.title)?.text = title
    alert.findViewById<TextView>(R.id.text)?.text = text
    alert.findViewById<View>(R.id.btn_yes)?.setOnClickListener { view ->
        alert.dismiss()
    }
}

/**
 * Shows a long snackbar on this view group with error styling and returns it, already shown, so
 * the caller can dismiss it or add to it.
 */
fun ViewGroup.makeErrorSnackbar(text: String): Snackbar {
    val snackbar = Snackbar.make(this, text, Snackbar.LENGTH_LONG)
    val view = snackbar.view
    // The message view is found by the Material library's snackbar_text id; if the cast fails,
    // text styling is skipped but the background is still set.
    val textView = view.findViewById<View>(R.id.snackbar_text) as? TextView
    textView?.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
    textView?.textSize = 12f
    // On API 23 and later the text is centred with textAlignment; older versions fall back to
    // horizontal gravity.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        textView?.textAlignment = View.TEXT_ALIGNMENT_CENTER
    } else {
        textView?.gravity = Gravity.CENTER_HORIZONTAL
    }
    textView?.letterSpacing = 0.03f
    view.setBackgroundColor(ContextCompat.getColor(context, R.color.colorSnackError))
    snackbar.show()
    return snackbar
}
