/*
 * Gives NavigationBar the future info title text and keeps that title on a single line.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView

import com.syneza.R

class FutureInfoNavigationBar (context: Context, attrs: AttributeSet): NavigationBar(context, attrs) {

    override fun getNavText(): String {
        return context.getString(R.string.future_info_title)
    }

    /**
     * The parent binding is applied first; single-line with an end ellipsis then truncates long
     * titles rather than wrapping.
     */
    override fun bindTitle(textView: TextView) {
        super.bindTitle(textView)
        textView.isSingleLine = true
        textView.ellipsize = TextUtils.TruncateAt.END
    }
}
