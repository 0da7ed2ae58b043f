/*
 * Taxi button showing the next-step label in the autosize layout, which fades its wrapper when
 * disabled.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.syneza.R

class NextTaxiButton(context: Context, attrs : AttributeSet) : TaxiButton(context, attrs) {

    override fun getBtnText(): String {
        return context.getString(R.string.btn_next)
    }

    override fun getBtnLayout(): Int {
        return R.layout.view_taxi_button_autosize
    }

    /**
     * Only the inner wrapper is faded to 0.3 alpha and disabled; super is not called, so this
     * view's own enabled state does not change.
     */
    override fun setEnabled(enabled: Boolean) {
        findViewById<View?>(R.id.wrapper)?.also {
            it.alpha = if (enabled) 1F else 0.3F
            it.isEnabled = enabled
        }
    }
}
