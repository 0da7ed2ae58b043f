/*
 * Displays one payment option as a row: title, icon, selection background, an optional contract
 * link, contract day and time limits, and a price. The init block inflates the row layout into
 * this frame and then calls the empty initViews hook. setData looks up every child view by id on
 * each call and sets its text, visibility, listeners and background. setChecked and setProgress
 * can later change only the background or the progress view.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.syneza.R
import com.syneza.utils.formatNumber
import androidx.core.content.ContextCompat

open class PaymentRow: FrameLayout {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    /**
     * Inflation comes before initViews, so an override of the hook can already find the child
     * views.
     */
    init {
        View.inflate(context, R.layout.view_payment_row, this)

        initViews()
    }

    /**
     * Hook called once from init, after inflation; it does nothing here.
     */
    open fun initViews() {

    }

    /**
     * If the layout has no progress_card, the safe call means nothing happens.
     */
    fun setProgress(show: Boolean) {
        val progress_card: View? = findViewById(R.id.progress_card)
        progress_card?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * In valid, first is a string of day digits, second is time text, and third set to false
     * disables the row; listener2 serves the contract icon and label.
     */
    fun setData(title: String, pic: Int, checked: Boolean, contract: String?=null, valid: Triple<String?, String?, Boolean>? = null, listener: OnClickListener, listener2: OnClickListener? = null, price: Double? = null, fix: Boolean? = null) {
        val progress_card = findViewById<View>(R.id.progress_card)
        val wrapper: View? = findViewById(R.id.wrapper)
        val title_text: TextView? = findViewById(R.id.title)
        val pic_image: ImageView? = findViewById(R.id.pic)
        val info_contract: ImageView? = findViewById(R.id.info_contract)
        val city_contract: TextView? = findViewById(R.id.city_contract)
        val contract_warning: View? = findViewById(R.id.contract_warning)
        val contract_enable: View? = findViewById(R.id.contract_enable)
        val contract_space: View? = findViewById(R.id.contract_space)
        val contract_enable_days: TextView? = findViewById(R.id.contract_enable_days)
        val contract_enable_time: TextView? = findViewById(R.id.contract_enable_time)
        val contract_price: TextView? = findViewById(R.id.price)

        // Each bind hides the progress view, so a spinner turned on with setProgress(true) is
        // cleared.
        progress_card.visibility = View.GONE

        // Only an explicit false greys the title and removes the click listener; a null valid, or
        // a true third value, keeps the row clickable.
        if (valid?.third == false) {
            title_text?.setTextColor(ContextCompat.getColor(context, R.color.colorTextGreyPayments))
            wrapper?.setOnClickListener(null)
        } else {
            title_text?.setTextColor(ContextCompat.getColor(context, R.color.colorText))
            wrapper?.setOnClickListener(listener)
        }

        title_text?.text = title

        pic.let { pic_image?.setImageResource(it) }

        // Checked wins over the contract background. For example, checked=false with a non-null
        // valid gives the contract ripple, and checked=false with a null valid gives the plain
        // ripple.
        wrapper?.setBackgroundResource(if (checked) R.drawable.payment_checked_ripple else if (valid != null) R.drawable.payment_contract_ripple else R.drawable.payment_ripple)

        // The info icon and the city label share listener2; a null contract clears both listeners
        // and hides both views.
        if (contract != null) {
            info_contract?.setOnClickListener(listener2)
            city_contract?.setOnClickListener(listener2)

            city_contract?.text = contract
            info_contract?.visibility = View.VISIBLE
            city_contract?.visibility = View.VISIBLE
        } else {
            info_contract?.setOnClickListener(null)
            city_contract?.setOnClickListener(null)

            info_contract?.visibility = View.GONE
            city_contract?.visibility = View.GONE
        }

        // Either a non-empty days string or a non-empty time string is enough to show the warning,
        // enable and space views.
        if (valid != null) {
            if (!valid.first.isNullOrEmpty()) {
                contract_warning?.visibility = View.VISIBLE
                contract_enable?.visibility = View.VISIBLE
                contract_space?.visibility = View.VISIBLE

                // Each digit is replaced in turn with no separator added, so "15" becomes the
                // Monday string followed directly by the Friday string.
                contract_enable_days?.visibility = View.VISIBLE
                // Day digits 1..7 are shown as weekday names
                contract_enable_days?.text = valid.first
                        ?.replace("1", context.getString(R.string.ride_payment_value_contract_monday))
                        ?.replace("2", context.getString(R.string.ride_payment_value_contract_tuesday))
                        ?.replace("3", context.getString(R.string.ride_payment_value_contract_wednesday))
                        ?.replace("4", context.getString(R.string.ride_payment_value_contract_thursday))
                        ?.replace("5", context.getString(R.string.ride_payment_value_contract_friday))
                        ?.replace("6", context.getString(R.string.ride_payment_value_contract_saturday))
                        ?.replace("7", context.getString(R.string.ride_payment_value_contract_sunday))
            } else {
                contract_enable_days?.visibility = View.GONE
            }

            if (!valid.second.isNullOrEmpty()) {
                contract_warning?.visibility = View.VISIBLE
                contract_enable?.visibility = View.VISIBLE
                contract_space?.visibility = View.VISIBLE

                contract_enable_time?.visibility = View.VISIBLE
                contract_enable_time?.text = valid.second
            } else {
                contract_enable_time?.visibility = View.GONE
            }
        } else {
            contract_warning?.visibility = View.GONE
            contract_enable?.visibility = View.GONE
            contract_space?.visibility = View.GONE

            contract_enable_days?.visibility = View.GONE
            contract_enable_time?.visibility = View.GONE
        }

        // A null price leaves the price view's visibility and text as they were. With fix true the
        // text is the formatted number plus " ₽"; with false or null fix it gets a "≈" prefix.
        price?.let {
            contract_price?.visibility = View.VISIBLE
            contract_price?.text = String.format("%s%s ₽", if (fix == true) "" else "≈", it.formatNumber())
        }
    }

    /**
     * Chooses only between the checked and plain backgrounds and ignores the contract background
     * that setData may have chosen.
     */
    fun setChecked(checked: Boolean) {
        val wrapper: View? = findViewById(R.id.wrapper)
        wrapper?.setBackgroundResource(if (checked) R.drawable.payment_checked_ripple else R.drawable.payment_ripple)
    }
}
