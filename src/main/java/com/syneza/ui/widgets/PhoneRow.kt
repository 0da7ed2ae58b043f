package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.syneza.R
import com.syneza.beans.IBaseItemListener
import com.syneza.beans.PhoneData

/**
 * Row of one group of contact phones: its title, its numbers one a line, and a divider above every
 * row but the first. A click hands the group's first number to the listener.
 */
class PhoneRow : FrameLayout {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    init {
        View.inflate(context, R.layout.view_phone_row, this)
    }

    /**
     * extra goes unchanged into the PhoneData of a click. Null phones show an empty value.
     */
    fun setData(extra: Boolean, @StringRes title: Int, phones: List<String>?, first: Boolean, listener: IBaseItemListener<PhoneData>? = null) {
        findViewById<TextView>(R.id.type_phone)?.setText(title)
        findViewById<TextView>(R.id.value_phone)?.text = phones?.joinToString("\n") ?: ""
        // Only the first row goes without a divider, so the list does not start with a line.
        findViewById<View>(R.id.divider_phone)?.visibility = if (first) View.GONE else View.VISIBLE
        // Each call replaces the click listener, so binding a row again does not stack listeners.
        findViewById<View>(R.id.wrapper)?.setOnClickListener {
            // Null or empty phones hand the listener a null number.
            listener?.onItemClick(PhoneData(phones?.firstOrNull(), extra))
        }
    }
}
