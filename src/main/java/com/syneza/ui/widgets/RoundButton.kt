/*
 * A FrameLayout that inflates a layout chosen by an overridable hook and sends click listeners to
 * the inflated wrapper view rather than to itself.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.syneza.R

import androidx.annotation.LayoutRes

open class RoundButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr:Int = 0): FrameLayout(context, attrs, defStyleAttr){

    init {
        // Runs in the constructor, so getBtnLayout overrides must return a value without reading
        // subclass fields, which are not yet set.
        inflate(context, getBtnLayout(), this)
    }

    // Clicks go to the inflated wrapper view, not to this frame.
    override fun setOnClickListener(listener: OnClickListener?) {
        // If the inflated layout has no wrapper view, the listener is silently dropped; a null
        // listener clears the wrapper's one.
        findViewById<View>(R.id.wrapper)?.setOnClickListener(listener)
    }

    @LayoutRes
    protected open fun getBtnLayout(): Int = R.layout.view_location_button

}
