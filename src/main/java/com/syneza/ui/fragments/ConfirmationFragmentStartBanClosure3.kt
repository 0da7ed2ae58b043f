/*
 * Counts down c milliseconds in one-second ticks, writing the remaining time into the fragment's
 * banedTime view, then calls startBan(null) when done.
 */
package com.syneza.ui.fragments

import android.os.CountDownTimer

import com.syneza.R

import java.util.concurrent.TimeUnit

class ConfirmationFragmentStartBanClosure3(c: Long,
                                           val fragment: ConfirmationFragment)
    : CountDownTimer(c, 1000) {

    // Shows the remaining ban time as m:ss.
    override fun onTick(millisUntilFinished: Long) {
        // Skipped without a context; 125000 ms gives 2 minutes and 125 mod 60 = 5 seconds, shown
        // as 2:05.
        fragment.context?.let { context ->
            fragment.banedTime?.text = context.getString(R.string.confirm_text_banned_lasting,
                    String.format("%01d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % TimeUnit.MINUTES.toSeconds(1)))
        }
    }

    override fun onFinish() {
        fragment.startBan(null)
    }
}
