/*
 * Info menu entry labelled with info_bridge_title and tagged with NavigationRout.INFO_BRIDGE;
 * unlike the drawer entries, it overrides no icon.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet

import com.syneza.R
import com.syneza.beans.NavigationRout

class BridgeInfoMenu : InfoMenuView {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getMenuText(): String {
        return context.getString(R.string.info_bridge_title)
    }

    override fun getItemTag(): NavigationRout {
        return NavigationRout.INFO_BRIDGE
    }
}
