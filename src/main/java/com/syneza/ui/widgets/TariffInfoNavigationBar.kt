/*
 * A NavigationBar titled with the tariff info string, whose title TextView is kept to a single
 * line and cut with an ellipsis at the end when too long.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView
import com.syneza.R

class TariffInfoNavigationBar : NavigationBar {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    }

    override fun getNavText(): String = context.getString(R.string.tariff_info_title)

    override fun bindTitle(tvTitleNav: TextView) {
        // The base binding runs first, so these line settings are applied on top of it.
        super.bindTitle(tvTitleNav)
        tvTitleNav.run {
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.END
        }
    }
}
