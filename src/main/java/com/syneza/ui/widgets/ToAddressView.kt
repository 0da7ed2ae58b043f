package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.syneza.R
import com.syneza.beans.Address
import com.syneza.beans.EditMode

/**
 * The address under the map pin while a point is picked on the map: the pickup line in WHERE_FROM
 * mode, the destination line otherwise, and a next button that works only once an address is found.
 */
class ToAddressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FromAddressView(context, attrs, defStyleAttr) {

    private var mode = EditMode.WHERE_TO

    fun setEditMode(mode: EditMode?) {
        // A null mode acts as WHERE_TO here and in the checks below, as null is never WHERE_FROM.
        this.mode = mode ?: EditMode.WHERE_TO
        findViewById<View>(R.id.address_from_wrapper)?.visibility = if (mode == EditMode.WHERE_FROM) View.VISIBLE else View.GONE
        findViewById<View>(R.id.address_where_wrapper)?.visibility = if (mode == EditMode.WHERE_FROM) View.GONE else View.VISIBLE
    }

    fun setFromEnabled(enabled: Boolean) {
        // Overrides what setEditMode set for the pickup line, until setEditMode is called again.
        findViewById<View>(R.id.address_from_wrapper)?.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    fun setNextListener(listener: OnClickListener) {
        findViewById<View>(R.id.enable)?.setOnClickListener(listener)
    }

    /**
     * Shows the given address, or with null clears the line and waits for the next one.
     */
    fun reset(address: Address?) {
        // Never shows the city. With null, the empty line brings back the processing view and
        // hides next.
        if (address != null) setAddress(address, false) else showLine("", "", false)
    }

    fun setFailAddress(text: String) {
        showLine(text, "", false)
    }

    fun setAddress(address: Address?, showCity: Boolean = false) {
        if (address == null) return showLine("", "", false)
        // fullAddress wins. Otherwise the present parts are joined: street "Main St" and house "5"
        // give "Main St, 5". An address with neither gives an empty line, which shows processing
        // alongside next.
        val line = address.fullAddress ?: listOfNotNull(address.street, address.house).joinToString(", ")
        showLine(line, if (showCity) address.city ?: "" else "", true)
    }

    private fun showLine(line: String, details: String, found: Boolean) {
        // showLine reads mode, so call setEditMode first or the text lands on the other line.
        val from = mode == EditMode.WHERE_FROM
        findViewById<TextView>(if (from) R.id.address_from else R.id.address_where)?.text = line
        findViewById<TextView>(R.id.address_from_details)?.apply {
            text = details
            visibility = if (from && details.isNotEmpty()) View.VISIBLE else View.GONE
        }
        // An empty line means the search is still running.
        findViewById<View>(R.id.processing)?.visibility = if (line.isEmpty()) View.VISIBLE else View.GONE
        // Next is offered only for a found address, never for a failure text.
        findViewById<View>(R.id.enable)?.visibility = if (found) View.VISIBLE else View.GONE
        // No service notice here: the line itself says when no address is found.
        findViewById<View>(R.id.disable)?.visibility = View.GONE
    }
}
