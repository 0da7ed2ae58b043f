/*
 * An InfoMenuView whose menu text is the terms title string, read from the view's context.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet
import com.syneza.R

class TermsInfoMenu : InfoMenuView {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun getMenuText(): String {
        return context.getString(R.string.info_terms_title)
    }
}
