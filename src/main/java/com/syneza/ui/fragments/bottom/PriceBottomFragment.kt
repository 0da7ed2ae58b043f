/*
 * Shows a bottom dialog for editing a fixed ride price held in the shared RideMapViewModel.
 * populateData logs stat events through the listener and registers a text watcher that strips a
 * leading zero, marks one digit with a StrikeSpan, toggles the currency label and hint, and
 * updates the save button. It then prefills the field with the current price. Saving parses the
 * text and rejects prices below the minimum unless the field is empty, then passes the price to
 * the view model and dismisses.
 */
package com.syneza.ui.fragments.bottom

import android.text.Spanned
import android.util.Log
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
import com.syneza.wm.RideMapViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PriceBottomFragment : BottomDialogFragment() {

    private val rideMapViewModel by sharedViewModel<RideMapViewModel>()

    override fun getLayout(): Int {
        return R.layout.fragment_bottom_price
    }

    override fun populateData(view: View) {
        listener?.onViewClick(NavigationRout.STAT, StatData("change_fix_price_screen|screen|screen_appeared"))

        val etPrice = view.findViewById<AppCompatEditText>(R.id.price)
        val btnSave = view.findViewById<ImageView>(R.id.save)
        val tvError = view.findViewById<TextView>(R.id.error)
        val tvCurrency = view.findViewById<TextView>(R.id.currency)

        btnSave?.setOnClickListener {
            listener?.onViewClick(NavigationRout.STAT, StatData("change_fix_price_screen|save_button|button_clicked"))

            val price = try {
                etPrice?.text?.toString()?.trim()?.toDouble() ?: .0
            } catch (e: Exception) {
                .0
            }
            if (price < rideMapViewModel.minimumPrice()) {
                // An empty field is accepted and saved as zero
                if (price != .0 || etPrice?.text?.isEmpty() == false) {
                    listener?.onViewClick(NavigationRout.STAT, StatData("change_fix_price_screen|invalid_price_popup|popup_appeared"))
                    tvError?.visibility = View.VISIBLE
                    return@setOnClickListener
                }
            }
            rideMapViewModel.updatePrice(if (etPrice?.text?.toString()?.trim().isNullOrEmpty()) .0 else price)
            dismiss()
        }

        // The button starts in its disabled state until the watcher decides otherwise.
        btnSave.setEnabled(R.drawable.check_ripple, R.drawable.check_disabled, false)

        etPrice?.addTextChangedListener(TextChangedWatcher {
            it?.let {
                // Old spans are cleared on every change, so at most one StrikeSpan is left.
                it.getSpans(0, it.length, StrikeSpan::class.java).forEach { span ->
                    it.removeSpan(span)
                }
            }
            // The return skips the rest of the watcher for this pass once the zero is stripped.
            if (it?.startsWith("0") == true) {
                etPrice.setTextCursorPosActual("${it.subSequence(1, it.length)}")
                return@TextChangedWatcher
            }
            // The span covers the character at index length minus 3. For "1234" that is '2', and
            // for "123456" it is '4'.
            when (it?.length) {
                4 -> {
                    it.setSpan(StrikeSpan(), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                5 -> {
                    it.setSpan(StrikeSpan(), 2, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                6 -> {
                    it.setSpan(StrikeSpan(), 3, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            val price = try {
                etPrice.text.toString().trim().toDouble()
            } catch (e: Exception) {
                .0
            }
            tvCurrency?.visibility = if (it.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            val hint = if (it?.isNotEmpty() != true) {
                "${getString(R.string.ride_price_hint, String.format("%s", rideMapViewModel.minimumPrice().formatNumber()))}"
            } else {
                ""
            }
            etPrice.hint = hint
            tvError?.visibility = View.INVISIBLE
            Log.d("ffddss", "con 3 $price")
            // && binds before ||. With a current price of 300, typing 300 keeps the button
            // disabled unless 300 is also the minimum.
            btnSave.setEnabled(
                R.drawable.check_ripple,
                R.drawable.check_disabled,
                price > .0 && price != rideMapViewModel.currentPrice() || price == rideMapViewModel.minimumPrice()
            )
        })

        etPrice?.hint = "${getString(R.string.ride_price_hint, String.format("%s", rideMapViewModel.minimumPrice().formatNumber()))}"

        // The watcher is registered before this prefill, so any text set here passes through it.
        val previousPrice = rideMapViewModel.currentPrice()
        if (previousPrice > 0f) {
            // toInt truncates, so 250.7 is shown as "250".
            val price = "${previousPrice.toInt()}"
            etPrice?.setTextCursor(price)
        }
        etPrice?.requestFocus()
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
    }
}
