/*
 * Shows a saved address slot as an icon, a title and up to two detail lines, or a grey placeholder
 * when no address is given. Subclasses pick the layout, icons and placeholder text through the
 * open getters. The init block and setDataClickListener read these getters, and
 * setDataClickListener refills every view on each call.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.syneza.R
import com.syneza.beans.Favorite
import com.syneza.beans.getSecondLine
import com.syneza.ui.views.CustomTextView

import androidx.core.content.ContextCompat

open class ChosenAddressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private var from: Boolean = false

    init {
        // Inflates into this view, so the ids looked up later are found inside it; the label
        // starts with the placeholder text until setDataClickListener replaces or hides it.
        inflate(context, getBtnLayout(), this).apply {
            findViewById<CustomTextView>(R.id.address_value_label)?.text = getLabelString()
        }
    }

    fun setFrom(isFrom: Boolean) {
        from = isFrom
        // invalidate only redraws; the icon and add image follow from only on the next
        // setDataClickListener call, so set it before that call.
        invalidate()
    }

    open fun getBtnLayout(): Int = R.layout.view_chosen_address

    open fun getIconOff(): Int = R.drawable.ic_home_off

    /**
     * Index 0 is used when from is false and index 1 when it is true, so overrides need at least
     * two entries.
     */
    open fun getIconOn(): Array<Int> = arrayOf(R.drawable.ic_home_on, R.drawable.ic_y_home_on)

    open fun getLabelString(): String = ""

    fun setDataClickListener(start: Boolean = true, editable: Boolean = true, address: Favorite?, listener: View.OnClickListener?) {
        findViewById<View>(R.id.wrapper)?.apply {
            setOnClickListener(listener)
            background = ContextCompat.getDrawable(this@ChosenAddressView.context, R.drawable.btn_ripple_white_square)
        }
        findViewById<ImageView>(R.id.add_chosen_address)?.apply {
            // With no address, the add image is blue unless from is set; its visibility is not
            // reset here, so an earlier INVISIBLE stays.
            if (address == null) {
                setImageResource(if (from) R.drawable.add_ripple else R.drawable.add_ripple_blue)
                setOnClickListener(listener)
            } else if (editable) {
                visibility = View.VISIBLE
                setOnClickListener(listener)
                setImageResource(R.drawable.ic_more_vert_grey_24dp)
            } else {
                visibility = View.INVISIBLE
            }
        }
        findViewById<ImageView>(R.id.address_icon)?.apply {
            if (address == null) {
                setImageResource(getIconOff())
            } else {
                setImageResource(getIconOn()[if (from) 1 else 0])
            }
        }
        findViewById<CustomTextView>(R.id.address_value)?.apply {
            if (address == null) {
                text = getLabelString()
                setTextColor(ContextCompat.getColor(this@ChosenAddressView.context, R.color.colorTextGrey))
            } else {
                // The title depends on the subclass type: HomeChosenAddressView gets the home
                // string, and every other type gets the office string.
                text = this@ChosenAddressView.context.getString(if (this@ChosenAddressView is HomeChosenAddressView) R.string.search_where_to_home_short else R.string.search_where_to_office_short)
                setTextColor(ContextCompat.getColor(this@ChosenAddressView.context, R.color.colorText))
            }
        }
        findViewById<TextView>(R.id.address_value_label)?.apply {
            if (address == null) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                text = address.getSecondLine()
            }
        }
        findViewById<TextView>(R.id.address_value_label_2)?.apply {
            // The comment line shows only when start is true and the address has a non-empty
            // comment; a null address yields null here, so the line is hidden.
            if (!start || address?.addressInfo?.comment.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                text = address?.addressInfo?.comment
            }
        }
    }

}
