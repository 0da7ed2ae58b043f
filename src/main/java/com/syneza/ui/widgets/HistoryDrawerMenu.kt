/*
 * Sets only the history label; the icon and item tag stay as DrawerMenuView defines them.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet

import com.syneza.R

class HistoryDrawerMenu (
    context: Context,
    attrs: AttributeSet
) : DrawerMenuView(context, attrs) {

  override fun getMenuText(): String = context.getString(R.string.drawer_history)

}
