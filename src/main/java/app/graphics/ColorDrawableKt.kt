/*
 * Extension functions that wrap a color, given as a Color object or packed ARGB int, in a
 * ColorDrawable.
 */
package app.graphics

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import androidx.annotation.ColorInt
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.O)
fun Color.toColorDrawable() = ColorDrawable(toArgb())

fun @receiver:ColorInt Int.toColorDrawable() = ColorDrawable(this)
