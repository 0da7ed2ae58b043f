package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet

import com.syneza.R

/**
 * A pre-order's option shown as a tag that takes no clicks.
 */
class FrozenFutureTagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : TagView(context, attrs, defStyle) {

    /**
     * Layout of the pre-order tag; everything else comes from TagView.
     */
    override fun getLayout(): Int = R.layout.view_tag_frozen_future
}
