/*
 * Lifts the order content and the bottom sheet above the keyboard while it animates in or out. On
 * each frame, onProgress turns the keyboard's bottom inset into one lift value. It writes that
 * value into the content view's bottom margin and into the sheet's height and peek height, then
 * asks both views to lay out again.
 */
package com.syneza.ui.activities

import android.view.View
import android.view.ViewGroup
import com.syneza.R
import com.syneza.utils.dpToPx
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

class OrderActivityInsetsCallback(
    val contentView: View?,
    val activity: OrderActivity
) : WindowInsetsAnimationCompat.Callback(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP) {

    override fun onProgress(
        insets: WindowInsetsCompat,
        runningAnimations: MutableList<WindowInsetsAnimationCompat>
    ): WindowInsetsCompat {
        val imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
        val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        
        // Odsadenie nad klávesnicou: výška klávesnice zmenšená o 24dp
        val bottomMarginOverKeyboard = 24
        // Keyboard height minus 24dp, never below zero. If the inset is 900 px and dpToPx(24)
        // gives 72, the lift is 828 px; an inset under 72 px gives 0.
        val bottomMarginWhenKeyboardVisible = Math.max(0, imeHeight - dpToPx(bottomMarginOverKeyboard))
        
        if (imeVisible) {
            // Obsah sa posunie nad klávesnicu
            (contentView?.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
                0, 
                dpToPx(8), // Top margin
                0, 
                bottomMarginWhenKeyboardVisible // Bottom margin nad klávesnicou
            )
            
            // The sheet's height and peek height both grow by the same lift, starting from
            // bottomSheetHeight.
            activity.findViewById<View>(R.id.bottom_sheet)?.layoutParams?.apply {
                height = activity.bottomSheetHeight + bottomMarginWhenKeyboardVisible
            }
            activity.bottomSheetBehavior?.setPeekHeight(activity.bottomSheetHeight + bottomMarginWhenKeyboardVisible)
        } else {
            // Obsah zostane na pôvodnom mieste
            (contentView?.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
                0, 
                dpToPx(8), 
                0, 
                0
            )
            

            activity.findViewById<View>(R.id.bottom_sheet)?.layoutParams?.apply {
                height = activity.bottomSheetHeight
            }
            // The height goes back to bottomSheetHeight, but the peek goes to collapsedHeight.
            activity.bottomSheetBehavior?.setPeekHeight(activity.collapsedHeight)
        }
        
        // Vynúti nové rozloženie
        contentView?.requestLayout()
        // Editing layoutParams in place does not lay the views out again, so both must be asked
        // explicitly.
        activity.findViewById<View>(R.id.bottom_sheet)?.requestLayout()
        
        // The insets are returned unchanged.
        return insets
    }
}
