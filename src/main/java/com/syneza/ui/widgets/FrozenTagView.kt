package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet

import com.syneza.R

/**
 * Tag that only shows its text; it takes no clicks of its own.
 */
class FrozenTagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : TagView(context, attrs, defStyle) {

    /**
     * Layout of the read-only tag; everything else comes from TagView.
     */
    override fun getLayout(): Int = R.layout.view_tag_frozen
}
