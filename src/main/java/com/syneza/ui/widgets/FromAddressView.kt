package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.syneza.R

/**
 * The pickup and destination panel of the main screen.
 */
open class FromAddressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // ToAddressView finds its views in this layout, so it depends on these ids.
        View.inflate(context, R.layout.view_from_address, this)
    }
}
