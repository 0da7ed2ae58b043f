/*
 * Inflates a menu row into itself, fills its title from getMenuText and reports getItemTag as its
 * tag, so a subclass only overrides those two hooks.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.syneza.R
import com.syneza.beans.NavigationRout

open class InfoMenuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                            defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // getMenuText runs during construction, before a subclass's own properties are set, so
        // overrides should return values that do not depend on them.
        val root = LayoutInflater.from(context).inflate(R.layout.view_info_menu_item, this)
        root.findViewById<TextView>(R.id.menu_title)?.text = getMenuText()
    }

    /**
     * Click listeners go to the inner wrapper view, not to this frame.
     */
    override fun setOnClickListener(l: View.OnClickListener?) {
        findViewById<View?>(R.id.wrapper)?.setOnClickListener(l)
    }

    /**
     * Any value given to setTag is hidden here, because the route from getItemTag is returned
     * instead.
     */
    override fun getTag(): Any? {
        return getItemTag()
    }

    open fun getMenuText() = ""

    open fun getItemTag(): NavigationRout = NavigationRout.INFO_TERMS
}
