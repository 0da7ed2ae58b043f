package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet

import com.syneza.R
import com.syneza.ui.views.CheckableImageView

/**
 * Round button whose icon shows whether the map follows the user's location.
 */
open class LocationButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RoundButton(context, attrs, defStyleAttr) {

    /**
     * Toggles the icon through the checked state of the img view. A layout without img, including
     * a subclass's, ignores this.
     */
    fun setChecked(checked: Boolean) {
        findViewById<CheckableImageView>(R.id.img)?.isChecked = checked
    }
}
