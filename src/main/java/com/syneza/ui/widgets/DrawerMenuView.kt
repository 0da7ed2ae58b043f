/*
 * Inflates one drawer row into this frame at construction and fills its icon and title from
 * overridable hooks. Subclasses override only those hooks, and clicks go to the inner wrapper
 * view.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes

import com.syneza.R
import com.syneza.beans.NavigationRout

open class DrawerMenuView @JvmOverloads constructor(context: Context
                                        , attrs: AttributeSet? = null
                                        , defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    protected open fun getMenuText(): String = ""
    protected open fun getItemTag(): NavigationRout = NavigationRout.HISTORY

    @DrawableRes
    protected open fun getMenuIconResource(): Int = R.drawable.ic_history

    private var checked = false

    fun setChecked(value: Boolean) {
        checked = value
        refreshState()
    }

    /**
     * The hooks are called during base construction, before subclass properties exist, so
     * overrides may rely only on context.
     */
    init {
        val layout = LayoutInflater.from(context).inflate(R.layout.view_drawer_menu_item, this)

        layout.findViewById<ImageView>(R.id.menu_icon)?.setImageResource(getMenuIconResource())
        layout.findViewById<TextView>(R.id.menu_title)?.text = getMenuText()
        refreshState()
    }

    // Only looks up the wrapper view; no visual state is applied to it.
    private fun refreshState() {
        findViewById<View>(R.id.wrapper)
    }
    /**
     * Always reports the hook's tag, so a value passed to setTag is never returned here.
     */
    override fun getTag(): Any? = getItemTag()

    override fun setOnClickListener(l: OnClickListener?) {
        // If no wrapper view is found, the listener is dropped.
        findViewById<View>(R.id.wrapper)?.setOnClickListener(l)
    }
}
