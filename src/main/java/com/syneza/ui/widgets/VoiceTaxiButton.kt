/*
 * A TaxiButton variant that uses the voice layout and label. Its setEnabled swaps the label's
 * color and speak icon and the wrapper's background, and passes the enabled state to the wrapper.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.syneza.R
import com.syneza.ui.views.CustomTextView
import androidx.core.content.ContextCompat as ColorResolver

class VoiceTaxiButton : TaxiButton {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * This does not call super.setEnabled, so this view's own enabled flag is unchanged. Only the
     * wrapper child, if it exists, receives the new state.
     */
    override fun setEnabled(enabled: Boolean) {
        findViewById<CustomTextView>(R.id.text)?.let {
            it.setTextColor(ColorResolver.getColor(it.context, if (enabled) R.color.colorGold else R.color.caption))
            it.setCompoundDrawablesWithIntrinsicBounds(if (enabled) R.drawable.ic_speak else R.drawable.ic_speak_disable, 0, 0, 0)
        }
        findViewById<View>(R.id.wrapper)?.let {
            it.background = ColorResolver.getDrawable(it.context, if (enabled) R.drawable.btn_ripple_transparent else R.drawable.btn_simple_transparent)
            it.isEnabled = enabled
        }
    }

    override fun getBtnLayout(): Int {
        return R.layout.view_taxi_button_voice
    }

    override fun getBtnText(): String {
        return context.getString(R.string.btn_voice)
    }
}
