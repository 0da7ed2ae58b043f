/*
 * Sizes layout pieces from the current screen. Most functions read an Activity's display metrics,
 * subtract or divide fixed dp amounts converted by dpToPx, and return a constant when the context
 * is null or not an Activity. dpToPx uses the system density, not the context's, so every dp
 * figure here follows the device screen.
 */
package com.syneza.utils

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import kotlin.math.ceil

/**
 * Reserves 66dp, then fits i rows of 106dp: at density 2 and 1920px height, i=5 leaves
 * 1788-1060=728px, while rows that do not fit yield a 4dp minimum.
 */
fun getRemainingHeight(context: Context?, i: Int): Int {
    if (context is Activity) {
        val displayMetrics = DisplayMetrics()
        context.windowManager.defaultDisplay.getMetrics(displayMetrics)
        val i2 = displayMetrics.heightPixels - dpToPx(66)
        return if (dpToPx(106) * i > i2) dpToPx(4) else i2 - i * dpToPx(106)
    }
    return dpToPx(4)
}

fun fillDisplayMetrics(activity: Activity, displayMetrics: DisplayMetrics) {
    // From API 30 the real metrics include system bar areas; if the activity has no display, the
    // metrics keep their zero defaults.
    if (Build.VERSION.SDK_INT >= 30) {
        activity.display?.getRealMetrics(displayMetrics)
    } else {
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
    }
}

fun getAvailableHeight(activity: Activity?, i: Int): Int {
    if (activity == null) {
        return 0
    }
    val displayMetrics = DisplayMetrics()
    @Suppress("DEPRECATION")
    activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
    val i2 = displayMetrics.heightPixels
    // Counts how many 64dp rows fit beside the 144dp and 68dp reserves; only when more than i fit
    // is the height left after i rows and 68dp returned, else 144dp.
    return if (ceil(
            (i2 - dpToPx(144) - dpToPx(68)).toDouble() / dpToPx(64)
        ) > i.toDouble()
    ) (i2 - (dpToPx(64) * i)) - dpToPx(68) else dpToPx(144)
}

fun getWidthWithMargin112(context: Context?): Int {
    if (context is Activity) {
        val displayMetrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        context.windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels - dpToPx(112)
    }
    return 0
}

fun getScreenWidth(activity: Activity?): Int {
    if (activity == null) {
        return 0
    }
    val displayMetrics = DisplayMetrics()
    @Suppress("DEPRECATION")
    activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
    return displayMetrics.widthPixels
}

fun getItemOffset(context: Context?, i: Int): Int {
    if (context is Activity) {
        val displayMetrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        context.windowManager.defaultDisplay.getMetrics(displayMetrics)
        val i2 = displayMetrics.heightPixels - dpToPx(66)
        // i3 is counted in dp and returned unconverted; on overflow the row count is cut to what
        // fits, e.g. density 2 and 1000px: 868px available, (868-78)/176=4 rows, giving 391.
        val i3 = (i * 88) + 39
        return if (dpToPx(i3) > i2) ((i2 - dpToPx(39)) / dpToPx(88)) * 88 + 39 else i3
    }
    return 303
}

fun getWidthWithMargin32(context: Context?): Int {
    if (context is Activity) {
        val displayMetrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        context.windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels - dpToPx(32)
    }
    return 0
}

fun addStatusBarHeight(context: Context?, i: Int = 0): Int {
    context ?: return i
    // Looks up the platform status bar dimension by name; when it is missing or zero, 24dp is used
    // instead.
    val identifier = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    var statusBarHeight = 0
    if (identifier > 0) {
        statusBarHeight = context.resources.getDimensionPixelSize(identifier)
    }
    return if (statusBarHeight == 0) (dpToPx(24) + i) else (statusBarHeight + i)
}

fun getUsableHeight(activity: Activity?): Int {
    if (activity == null) return 0
    val displayMetrics = DisplayMetrics()
    fillDisplayMetrics(activity, displayMetrics)
    return displayMetrics.heightPixels - dpToPx(30)
}

fun getWidthWithMargin56(context: Context?): Int {
    if (context is Activity) {
        val displayMetrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        context.windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.widthPixels - dpToPx(56)
    }
    return 0
}

fun isHighDensity(context: Context?): Boolean {
    return (context?.resources?.displayMetrics?.density ?: 0f) > 1.5f
}

fun Activity.getCenteredLeftOffset(view: View): Int {
    val displayMetrics = DisplayMetrics()
    @Suppress("DEPRECATION")
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    val i = displayMetrics.widthPixels
    // Distance the view sits right of where it would be centered: screen 1080px, left 600, width
    // 200 gives 600-440=160; positions at or left of center clamp to 0.
    val left = view.left - (((i / 2) + (-(view.width / 2))))
    return if (left <= 0) 0 else left
}

fun dpToPxFloat(dp: Int): Float {
    return dp * Resources.getSystem().displayMetrics.density
}

fun dpToPx(dp: Int): Int {
    // toInt truncates, so fractional results round down, e.g. 3dp at density 1.5 gives 4.
    return (dp * Resources.getSystem().displayMetrics.density).toInt()
}

val Int.toPx: Int get() = dpToPx(this)

val Int.vertical: Int get() = dpToPx(this)
