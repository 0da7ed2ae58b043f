package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.syneza.R
import com.syneza.beans.TariffViewWrapper

/**
 * One fare of the ride: name, short description and price, with the previous price struck out when
 * it was higher. Clicks on the whole fare (id root) and on its question mark (id question) go to the
 * listener, which tells them apart by id.
 */
class FareRideView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Kept here so isFareSelected answers without reading the root view's state.
     */
    private var selected = false

    init {
        View.inflate(context, R.layout.fare_ride_view, this)
    }

    fun setTariff(model: TariffViewWrapper, selected: Boolean) {
        this.selected = selected
        // The root's selected state drives the highlighted look; every view lookup tolerates a
        // layout that lacks the id.
        findViewById<View>(R.id.root)?.isSelected = selected
        findViewById<TextView>(R.id.fare_name)?.text = model.tariff.carGroupName ?: ""
        findViewById<TextView>(R.id.fare_name_desc)?.text = model.tariff.shortDescription ?: ""
        val cost = model.calc?.cost
        val old = model.calc?.prev_cost
        // Whole units in the default locale; %.0f rounds half up, so 249.5 shows as "250". A null
        // cost leaves the price empty.
        findViewById<TextView>(R.id.fare_cost)?.text = cost?.let { "%.0f".format(it) } ?: ""
        // The old price shows only when both prices are known and the old one is higher: cost 250
        // with prev_cost 300 shows 300 struck out, while 300 with 250 hides it.
        findViewById<View>(R.id.fare_cost_old_wrapper)?.visibility = if (cost != null && old != null && old > cost) View.VISIBLE else View.GONE
        // Written even when its wrapper is hidden, so the text never keeps a stale price.
        findViewById<TextView>(R.id.fare_cost_old)?.text = old?.let { "%.0f".format(it) } ?: ""
    }

    fun isFareSelected() = selected

    /**
     * A null text keeps the price that setTariff wrote.
     */
    fun setFareText(text: String?) {
        if (text != null) findViewById<TextView>(R.id.fare_cost)?.text = text
    }

    /**
     * The listener goes to the two children, never to this FrameLayout itself, so a click's view
     * id tells root from question.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        findViewById<View>(R.id.root)?.setOnClickListener(l)
        findViewById<View>(R.id.question)?.setOnClickListener(l)
    }
}
