/*
 * A TagView variant whose getLayout returns the theme tag layout, its only difference from
 * TagView.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet
import com.syneza.R

/**
 * A support theme to choose.
 */
class ThemeTagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : TagView(context, attrs, defStyle) {

    override fun getLayout(): Int = R.layout.view_tag_theme
}
