/*
 * A RelativeLayout button that switches between a text label and a progress spinner. setMode
 * stores the mode and runs refreshViews, which toggles child visibility and then calls setEnabled.
 * setEnabled restyles the text color and background only in text mode, then passes the flag on to
 * the base view.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.annotation.IntRange
import com.syneza.R
import com.syneza.ui.views.CustomTextView
import androidx.core.content.ContextCompat as ColorResolver

open class TaxiButton2 :RelativeLayout {

    companion object {
        const val MODE_TEXT = 0
        const val MODE_PROGRESS = 1
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Starts as MODE_TEXT, but child visibility is not touched until setMode is first called.
     */
    private var mode: Int = MODE_TEXT

    fun setMode(@IntRange(from = 0, to = 1) mode: Int) {
        this.mode = mode
        refreshViews()
    }

    // Shows either the label or the progress spinner; the button is only enabled in text mode.
    private fun refreshViews() {
        findViewById<CustomTextView>(R.id.text)?.let {
            it.visibility = if (mode == MODE_TEXT) VISIBLE else GONE
        }
        findViewById<ProgressBar>(R.id.progress)?.let {
            it.visibility = if (mode == MODE_PROGRESS) VISIBLE else GONE
        }

        // In progress mode this reaches setEnabled(false) with the mode already switched, so the
        // styling branch is skipped and the background from the last text-mode call stays.
        this.isEnabled = mode == MODE_TEXT
    }

    override fun setEnabled(enabled: Boolean) {

        if (mode == MODE_TEXT) {
            findViewById<CustomTextView>(R.id.text)?.let {
                it.setTextColor(ColorResolver.getColor(it.context, if (enabled) R.color.colorTextBtn else R.color.colorDivider))
            }

            setBackground(ColorResolver.getDrawable(context, if (enabled) R.drawable.btn_ripple else R.drawable.btn_ripple_white_rounded_square))
        }

        super.setEnabled(enabled)
    }
}
