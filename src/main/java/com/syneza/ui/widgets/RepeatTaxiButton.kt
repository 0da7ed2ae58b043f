/*
 * Shows a repeat button that, once disabled, swaps its label for a one-minute countdown and
 * re-enables itself when the countdown ends. setEnabled(false) starts the inner timer, its ticks
 * write the remaining time into the counter view, and its finish calls setEnabled(true), which
 * cancels the timer, restores the label and notifies the listener.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.syneza.R
import com.syneza.beans.ResultCallback
import com.syneza.ui.views.CustomTextView
import java.util.concurrent.TimeUnit

class RepeatTaxiButton(context: Context, attrs: AttributeSet)
    : TaxiButton(context, attrs) {

    /**
     * Gets true on every setEnabled(true), including the one made when the countdown finishes.
     */
    var listener: ResultCallback<Boolean>? = null

    private val mRepeatCountdownTimer = RepeatCountdownTimer(context)

    /**
     * With time true this goes through setEnabled and its countdown; otherwise it stops the timer,
     * always shows the label, colors it and the wrapper by enabled, and never calls the listener.
     */
    fun updateEnabledState(enabled: Boolean, time: Boolean) {
        if (time) {
            isEnabled = enabled
        } else {
            mRepeatCountdownTimer.cancel()
            findViewById<CustomTextView?>(R.id.text)?.apply {
                setTextColor(ContextCompat.getColor(context,
                        if (enabled)
                            R.color.colorGold
                        else
                            R.color.caption))
                visibility = View.VISIBLE
            }
            findViewById<CustomTextView?>(R.id.counter)?.visibility = View.GONE
            findViewById<View?>(R.id.wrapper)?.apply {
                background = ContextCompat.getDrawable(context,
                        if (enabled)
                            R.drawable.btn_ripple_transparent
                        else
                            R.drawable.btn_simple_transparent)
                isEnabled = enabled
            }
        }
    }

    override fun setEnabled(enabled: Boolean) {
        findViewById<CustomTextView?>(R.id.text)?.visibility = if (enabled) View.VISIBLE else View.GONE
        findViewById<CustomTextView?>(R.id.counter)?.visibility = if (enabled) View.GONE else View.VISIBLE
        findViewById<View?>(R.id.wrapper)?.isEnabled = enabled
        if (!enabled) {
            mRepeatCountdownTimer.start()
        } else {
            mRepeatCountdownTimer.cancel()
            listener?.onResult(true)
        }
    }

    override fun getBtnLayout() = R.layout.view_taxi_button_repeat

    override fun getBtnText() = context.getString(R.string.btn_repeat)

    private inner class RepeatCountdownTimer(private val context: Context) : CountDownTimer(60 * 1000L, 1000L) {

        override fun onTick(millisUntilFinished: Long) {
            findViewById<CustomTextView?>(R.id.counter)?.apply {
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                // Seconds within the minute: 75000 ms gives 1 minute and 15 seconds, formatted as
                // 1:15.
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % TimeUnit.MINUTES.toSeconds(1)
                text = this@RepeatCountdownTimer.context.getString(R.string.confirm_text_repeat,
                        String.format("%01d:%02d", minutes, seconds))
            }
        }

        override fun onFinish() {
            // Goes through the overridden setEnabled, so the label returns and the listener fires.
            isEnabled = true
        }
    }
}
