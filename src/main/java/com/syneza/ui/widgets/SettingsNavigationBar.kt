/*
 * A NavigationBar with the settings title that keeps the parent's title binding and then limits
 * the title to one line with a trailing ellipsis.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView

import com.syneza.R

class SettingsNavigationBar(context: Context, attrs: AttributeSet): NavigationBar(context, attrs){

    override fun bindTitle(textView: TextView) {
        // The parent binding runs first, so the single-line and ellipsis settings below are
        // applied last and win.
        super.bindTitle(textView)
        with(textView){
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.END
        }
    }

    override fun getNavText(): String = context.getString(R.string.settings_title)
}
