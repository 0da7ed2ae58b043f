/*
 * A RoundButton variant that differs from the others only by the menu button layout that
 * getBtnLayout returns.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet

import com.syneza.R

class MenuButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RoundButton(context, attrs, defStyleAttr) {

    override fun getBtnLayout(): Int = R.layout.view_menu_button
}
