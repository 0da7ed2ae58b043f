/*
 * Gives NavigationBar the favorites title text and keeps that title on a single line.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView

import com.syneza.R

class FavoritesNavigationBar(context: Context, attrs: AttributeSet) : NavigationBar(context, attrs) {

    override fun getNavText(): String {
        return context.getString(R.string.favorites_title)
    }

    /**
     * The base binding runs first, then single-line mode with an end ellipsis cuts long titles
     * instead of wrapping them.
     */
    override fun bindTitle(textView: TextView) {
        super.bindTitle(textView)
        textView.isSingleLine = true
        textView.ellipsize = TextUtils.TruncateAt.END
    }
}
