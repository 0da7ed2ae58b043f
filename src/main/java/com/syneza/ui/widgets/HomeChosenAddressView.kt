/*
 * Supplies ChosenAddressView with the localized label for the home destination, read from
 * resources on each call.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet

import com.syneza.R

class HomeChosenAddressView(
    context: Context,
    attrs: AttributeSet) : ChosenAddressView(context, attrs) {

    override fun getLabelString(): String {
        return context.getString(R.string.search_where_to_home)
    }

}
