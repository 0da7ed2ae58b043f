package com.syneza.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.IntRange
import androidx.appcompat.widget.AppCompatTextView
import com.syneza.R2
import com.syneza.utils.loadTypeface

open class CustomTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Values accepted by the ctv_type attribute and by setType. applyTypeface gives any other
     * integer the Roboto Regular font.
     */
    companion object {
        const val GOTHAM_BOLD = 0
        const val REGULAR = 1
        const val MEDIUM = 2
        const val BOLD = 3
    }

    init {
        readAttributes(context, attrs)
    }

    // Declared after the init block, so this default is stored only after the typeface has been applied
    private var type = REGULAR

    /**
     * Stores the type and reloads the typeface right away. IntRange only guides lint, so at
     * runtime a value outside 0..3 still reaches applyTypeface and gets Regular.
     */
    fun setType(@IntRange(from = GOTHAM_BOLD.toLong(), to = BOLD.toLong()) type: Int) {
        this.type = type
        applyTypeface()
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        attrs?.let {
            // A missing ctv_type attribute yields REGULAR, and the TypedArray is recycled right
            // after this single read.
            val a = context.obtainStyledAttributes(it, R2.styleable.CustomTextView)
            type = a.getInt(R2.styleable.CustomTextView_ctv_type, REGULAR)
            a.recycle()
        }
        // Sits outside the let, so a typeface is applied even when attrs is null.
        applyTypeface()
    }

    private fun applyTypeface() {
        // Maps the type to a font asset path. For example, MEDIUM (2) loads Roboto-Medium.ttf.
        typeface = when (type) {
            REGULAR -> loadTypeface("fonts/Roboto-Regular.ttf", context)
            BOLD -> loadTypeface("fonts/Roboto-Bold.ttf", context)
            MEDIUM -> loadTypeface("fonts/Roboto-Medium.ttf", context)
            GOTHAM_BOLD -> loadTypeface("fonts/GothamPro-Bold.otf", context)
            else -> loadTypeface("fonts/Roboto-Regular.ttf", context)
        }
    }

}
