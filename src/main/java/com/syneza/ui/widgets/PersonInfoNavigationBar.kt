/*
 * A NavigationBar that shows the person info title string and, after the base binding, keeps the
 * title on a single line, cutting long text with an ellipsis at the end.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView
import com.syneza.R

class PersonInfoNavigationBar(context: Context, attrs: AttributeSet): NavigationBar(context, attrs) {

    override fun bindTitle(textView: TextView) {
        super.bindTitle(textView)

        // This runs after super.bindTitle, so it overrides any line settings the base class sets.
        textView.isSingleLine = true
        textView.ellipsize = TextUtils.TruncateAt.END
    }

    override fun getNavText(): String {
        return context.getString(R.string.person_info_title)
    }
}
