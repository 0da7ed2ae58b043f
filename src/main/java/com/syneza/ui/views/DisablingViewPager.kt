package com.syneza.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * View pager whose swiping can be turned off; pages then change only from code.
 */
class DisablingViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    private var disabled = false

    fun setDisable(disable: Boolean) {
        disabled = disable
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = !disabled && super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent): Boolean = !disabled && super.onTouchEvent(ev)
}
