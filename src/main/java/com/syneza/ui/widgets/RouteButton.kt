/*
 * A LocationButton variant that differs from the others only by the route button layout that
 * getBtnLayout returns.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet

import com.syneza.R

class RouteButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LocationButton(context, attrs, defStyleAttr) {

    override fun getBtnLayout(): Int = R.layout.view_route_button
}
