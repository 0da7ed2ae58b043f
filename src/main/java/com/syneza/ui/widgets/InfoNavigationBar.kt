/*
 * Navigation bar whose title comes from a string resource and is kept to one line, cut with an
 * ellipsis at the end.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView
import com.syneza.R

class InfoNavigationBar(context: Context, attrs : AttributeSet) : NavigationBar(context, attrs) {

    override fun getNavText(): String {
        return context.getString(R.string.info_title)
    }

    override fun bindTitle(textView: TextView) {
        // super sets the text first; the lines below only change how it is shown.
        super.bindTitle(textView)
        textView.isSingleLine  = true
        textView.ellipsize = TextUtils.TruncateAt.END
    }
}
