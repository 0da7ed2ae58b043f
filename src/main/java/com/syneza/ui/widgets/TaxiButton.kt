/*
 * A button widget that switches between a text label and a progress spinner. The constructor
 * inflates the layout chosen by a subclass into itself and sets the subclass label. After that,
 * setMode stores the mode and updateViews shows or hides the text, progress and wrapper views to
 * match it. Clicks and enabled styling are applied to the wrapper child rather than to the frame
 * itself.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.IntRange
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.syneza.R
import com.syneza.ui.views.CustomTextView

open class TaxiButton : FrameLayout {

    /**
     * Holds MODE_TEXT or MODE_PROGRESS and starts as MODE_TEXT, but the views only follow it after
     * the first setMode call.
     */
    private var mode: Int = 0

    //region Constructors and initialization
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {
        // Both overrides run inside this base constructor, before any subclass fields are
        // initialised, so they can only rely on state the base already has, such as context.
        View.inflate(context, getBtnLayout(), this)
        setText(getBtnText())
    }

    private fun updateViews() {
        // For example, MODE_PROGRESS hides the text, shows the spinner and disables the wrapper,
        // which stops clicks from reaching its listener.
        findViewById<CustomTextView>(R.id.text)?.visibility = if (mode == MODE_TEXT) View.VISIBLE else View.GONE
        findViewById<ProgressBar>(R.id.progress)?.visibility = if (mode == MODE_PROGRESS) View.VISIBLE else View.GONE
        findViewById<View>(R.id.wrapper)?.isEnabled = (mode == MODE_TEXT)
    }
    //endregion

    //region ========== Methods ==========
    override fun setEnabled(enabled: Boolean) {
        // In progress mode this call does nothing, so the wrapper stays disabled while loading.
        if (mode == MODE_TEXT) {
            findViewById<CustomTextView>(R.id.text)?.let {
                it.setTextColor(ContextCompat.getColor(it.context,
                        if (enabled) R.color.colorTextBtn else R.color.caption))
            }
            findViewById<View>(R.id.wrapper)?.let {
                it.background = ContextCompat.getDrawable(it.context,
                        if (enabled) R.drawable.btn_ripple else R.drawable.btn_standard_disabled)
                it.isEnabled = enabled
            }
        }
    }

    override fun setOnClickListener(onClickListener: View.OnClickListener?) {
        findViewById<View>(R.id.wrapper)?.setOnClickListener(onClickListener)
    }

    fun setMode(@IntRange(from = 0, to = 1) mode: Int) {
        this.mode = mode
        updateViews()
    }

    fun setText(text: String) {
        findViewById<CustomTextView>(R.id.text)?.text = text
    }
    //endregion

    //region ========== Override ==========
    @LayoutRes
    protected open fun getBtnLayout(): Int = R.layout.view_taxi_button

    protected open fun getBtnText(): String = ""
    //endregion

    //region ========== Companion ==========
    companion object {

        const val MODE_TEXT = 0
        const val MODE_PROGRESS = 1
    }
    //endregion
}
