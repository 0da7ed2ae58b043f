package com.syneza.ui.views

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet

/**
 * Text drawn with a line through it (an old price).
 */
class StrikedTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CustomTextView(context, attrs, defStyleAttr) {

    init {
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
}
