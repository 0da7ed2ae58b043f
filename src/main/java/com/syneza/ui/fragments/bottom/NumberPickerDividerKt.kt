/*
 * Writes a 1 dp height and a colour drawable into two NumberPicker fields, using one search loop
 * for each field.
 */
package com.syneza.ui.fragments.bottom

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.widget.NumberPicker
import com.syneza.R
import com.syneza.utils.dpToPx
import androidx.core.content.ContextCompat
import java.lang.reflect.Field

// Restyles the selection divider through NumberPicker's private fields.
fun NumberPicker?.applyThinDivider(ctx: Context) {
    if (this == null) return
    // declaredFields lists only the fields declared on NumberPicker itself, not inherited ones,
    // and both loops scan this same array.
    val fields = NumberPicker::class.java.declaredFields
    var dividerField: Field?
    for (f in fields) {
        dividerField = if (f.name == "mSelectionDividerHeight") f else continue
        dividerField?.let {
            it.isAccessible = true
            try {
                // A failed write is only printed, and the second loop still runs.
                it.set(this, dpToPx(1))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Stops at the first name match; if no field matches, the loop ends and the picker is left
        // unchanged.
        break
    }
    for (f in fields) {
        dividerField = if (f.name == "mSelectionDivider") f else continue
        dividerField?.let {
            it.isAccessible = true
            try {
                it.set(this, ColorDrawable(ContextCompat.getColor(ctx, R.color.colorDivider)))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        break
    }
}
