/*
 * Supplies an info-menu entry whose tag is the policy navigation route and whose label is read
 * from string resources on each call.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet
import com.syneza.R
import com.syneza.beans.NavigationRout

class PolicyInfoMenu(context: Context, attrs: AttributeSet) : InfoMenuView(context, attrs) {
    override fun getItemTag(): NavigationRout {
        return NavigationRout.INFO_POLICY
    }

    override fun getMenuText(): String {
        return context.getString(R.string.info_policy_title)
    }
}
