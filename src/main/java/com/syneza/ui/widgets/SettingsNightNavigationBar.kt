/*
 * A NavigationBar titled with the night hint string that keeps the parent's title binding but
 * limits the title to one line with a trailing ellipsis.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView

import com.syneza.R

class SettingsNightNavigationBar(context: Context, attrs: AttributeSet):NavigationBar(context, attrs){

    override fun getNavText(): String = context.getString(R.string.person_info_night_hint)

    override fun bindTitle(textView: TextView) {
        // Runs before the settings below, so long titles are still cut at the end whatever the
        // parent set.
        super.bindTitle(textView)
        textView.apply {
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.END
        }
    }
}
