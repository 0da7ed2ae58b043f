package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.syneza.R

/**
 * Five stars; a tap on one sets the rating to its number and tells the listener.
 */
class CustomRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    interface OnChangeListener {
        fun onChange(stars: Int)
    }

    var listener: OnChangeListener? = null

    var stars = 0
        set(value) {
            field = value
            for (i in 0 until childCount) {
                (getChildAt(i) as ImageView).setImageResource(if (i < value) R.drawable.ic_star_on else R.drawable.ic_star_off)
            }
        }

    init {
        orientation = HORIZONTAL
        for (i in 1..5) {
            addView(ImageView(context).apply {
                setOnClickListener {
                    stars = i
                    listener?.onChange(i)
                }
            })
        }
        stars = 0
    }
}
