package com.syneza.utils

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

/** The round colour badge of a car: its colour, edged so that white and black cars show too. */
object ColorBadgeUtils {
    fun createBadge(fill: Int, stroke: Int): Drawable = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(fill)
        // The edge is 1 dp, turned into pixels by dpToPx.
        setStroke(dpToPx(1), stroke)
    }
}
