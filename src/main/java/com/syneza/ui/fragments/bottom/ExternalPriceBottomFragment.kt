/*
 * Shows a bottom sheet where the user types a fixed ride price, backed by the shared
 * ExternalRideViewModel. populateData logs a screen stat, wires the save button and a text
 * watcher, then fills the field with the model's initial price. The watcher keeps the strike span,
 * hint, currency label and save state in step with each edit. Save checks the typed value against
 * maxPrice() and either shows the error label or stores the price and dismisses.
 */
package com.syneza.ui.fragments.bottom

import android.text.Spannable
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText

import app.fixtures.StrikeSpan
import watcher.TextChangedWatcher

import com.syneza.R
import com.syneza.beans.NavigationRout
import com.syneza.beans.StatData
import com.syneza.beans.setEnabled
import com.syneza.beans.setTextCursor
import com.syneza.beans.setTextCursorPosActual
import com.syneza.utils.formatNumber
import com.syneza.wm.ExternalRideViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ExternalPriceBottomFragment : BottomDialogFragment() {

    /**
     * Shared with the host's scope, so the price set here is seen by the other screens using the
     * same model.
     */
    private val externalRideViewModel by sharedViewModel<ExternalRideViewModel>()

    override fun getLayout(): Int = R.layout.fragment_bottom_price

    override fun populateData(view: View) {
        listener?.onViewClick(
            NavigationRout.STAT,
            StatData("change_fix_price_screen|screen|screen_appeared")
        )
        val price = view.findViewById<AppCompatEditText>(R.id.price)
        val save = view.findViewById<ImageView>(R.id.save)
        val error = view.findViewById<TextView>(R.id.error)
        val currency = view.findViewById<TextView>(R.id.currency)

        save?.setOnClickListener {
            listener?.onViewClick(
                NavigationRout.STAT,
                StatData("change_fix_price_screen|save_button|button_clicked")
            )
            // Text that does not parse, including an empty field, becomes 0.0.
            val p = try { price?.text.toString().trim().toDouble() } catch (e: Exception) { 0.0 }
            val min = externalRideViewModel.maxPrice()

            // Only a truly empty field counts as empty; whitespace-only text parses to 0.0 but is
            // not empty, so it fails the check below.
            val isPriceEmpty = p == 0.0 && price?.text.isNullOrEmpty()
            // Example: with maxPrice() at 300, typing 250 shows the error and keeps the sheet
            // open, while an empty field passes and stores 0.0.
            if (p < min && !isPriceEmpty) {
                listener?.onViewClick(
                    NavigationRout.STAT,
                    StatData("change_fix_price_screen|invalid_price_popup|popup_appeared")
                )
                error?.visibility = View.VISIBLE
                return@setOnClickListener
            }
            externalRideViewModel.setPrice(if (price?.text.toString().trim().isNotEmpty()) p else 0.0)
            this@ExternalPriceBottomFragment.dismiss()
        }
        // Save starts disabled; only the watcher can enable it.
        save.setEnabled(R.drawable.check_ripple, R.drawable.check_disabled, false)

        price?.addTextChangedListener(TextChangedWatcher {
            it?.run {
                // Old spans are removed first so that each edit leaves a single span.
                getSpans(0, length, StrikeSpan::class.java).forEach(this::removeSpan)
            }
            // A leading zero is dropped and the rest of this pass is skipped, so "0450" becomes
            // "450".
            if (it?.startsWith("0") == true) {
                val subSequence = it.subSequence(1, it.length)
                price.setTextCursorPosActual(subSequence.toString())
                return@TextChangedWatcher
            }
            // span on the first of the last three digits
            when (it?.length) {
                // With 4 to 6 characters the span covers the digit three places from the end, for
                // example the "3" in "12345", as on the ordinary price sheet.
                4 -> it?.setSpan(StrikeSpan(), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                5 -> it?.setSpan(StrikeSpan(), 2, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                6 -> it?.setSpan(StrikeSpan(), 3, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            val log = try {
                price.text?.toString()?.trim()?.toDouble() ?: 0.0
            } catch (e: Exception) {
                0.0
            }
            currency?.visibility = if (it.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            val max = externalRideViewModel.maxPrice()
            price.hint = (if (it.isNullOrEmpty()) getString(R.string.ride_price_hint, String.format("%s", max.formatNumber())) else "")
            error?.visibility = View.INVISIBLE
            // Enabled when the value is positive and differs from the initial price, or equals
            // maxPrice(); for example, retyping an initial 500 keeps save disabled.
            save.setEnabled(R.drawable.check_ripple, R.drawable.check_disabled,
                (log > 0.0 && log != externalRideViewModel.initialPrice()) || log == externalRideViewModel.maxPrice()
            )
        })
        price?.hint = getString(R.string.ride_price_hint, String.format("%s", externalRideViewModel.maxPrice().formatNumber()))
        val initialPrice = externalRideViewModel.initialPrice()
        // The initial price is written as an integer, so 250.7 shows as "250".
        if (initialPrice > 0.0) price?.setTextCursor(String.format("%s", initialPrice.toInt()))
        price?.requestFocus()
        // Shows the keyboard at once and pans the sheet rather than resizing it.
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
    }

}
