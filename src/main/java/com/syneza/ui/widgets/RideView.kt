/*
 * Binds a ride draft to the settings panel. update turns a billet, the tariffs and the user into
 * button texts and into optional rows shown or hidden. The click listeners set in init forward
 * each button as a RideSettings value. setEnabled and isRideActive share the order button, which
 * swaps its text for a progress bar.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.ui.binding.ViewRideBinding
import com.syneza.R
import com.syneza.beans.Billet
import com.syneza.beans.ExternalBillet
import com.syneza.beans.RideSettings
import com.syneza.beans.Tariff
import com.syneza.beans.User
import com.syneza.beans.getName

/**
 * The ride's settings under the fares: time, payment, options and comment, and the order button.
 * The buttons report their [RideSettings]; without a settings listener the order button reports
 * to the [RideListener].
 */
class RideView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    interface RideListener {
        fun onOrderClick()
    }

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * LinearLayout.
     */
    private val binding = ViewRideBinding.inflate(LayoutInflater.from(context), this, true)
    private var rideListener: RideListener? = null
    private var settingsListener: ((RideSettings) -> Unit)? = null

    init {
        orientation = VERTICAL
        binding.btnNext.setOnClickListener {
            // invoke on a non-null settings listener yields Unit and stops the elvis, so
            // onOrderClick runs only while settingsListener is null.
            settingsListener?.invoke(RideSettings.SEARCH) ?: rideListener?.onOrderClick()
        }
        binding.btnManual.setOnClickListener { settingsListener?.invoke(RideSettings.SEARCH_MANUAL) }
        binding.btnTimeClick.setOnClickListener { settingsListener?.invoke(RideSettings.TIME) }
        binding.btnPaymentClick.setOnClickListener { settingsListener?.invoke(RideSettings.PAYMENT) }
        binding.btnOptionClick.setOnClickListener { settingsListener?.invoke(RideSettings.OPTIONS) }
    }

    fun setListener(listener: RideListener) {
        rideListener = listener
    }

    fun setListener(listener: (RideSettings) -> Unit) {
        settingsListener = listener
    }

    /** While a ride is being ordered the button shows progress instead of its text. */
    fun isRideActive(active: Boolean) {
        binding.progressBtn.visibility = if (active) View.VISIBLE else View.GONE
        // INVISIBLE rather than GONE keeps the text's space, so the button keeps its size while
        // the progress shows.
        binding.textBtn.visibility = if (active) View.INVISIBLE else View.VISIBLE
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.btnNext.isEnabled = enabled
        // setEnabled(false) also shows the progress bar, and setEnabled(true) brings the text
        // back.
        isRideActive(!enabled)
    }

    fun hideContent() {
        binding.comment.visibility = View.GONE
        binding.option.visibility = View.GONE
        binding.children.visibility = View.GONE
    }

    /** The ride setup's billet shows as the external one does, with the payment its tariff leaves. */
    fun update(billet: Billet, tariffs: List<Tariff>?, user: User) = update(ExternalBillet(time = billet.time,
        paymentMethod = billet.downgradedPaymentMethod ?: billet.paymentMethod, tariff = billet.tariff,
        options = billet.options, wishComment = billet.wishComment), tariffs, user)

    fun update(billet: ExternalBillet, tariffs: List<Tariff>?, user: User) {
        binding.btnTime.text = billet.time ?: context.getString(R.string.ride_time_now)
        // Uses the pan of the first card whose main flag is true; with no such card, null goes to
        // getName.
        binding.btnPayment.text = billet.paymentMethod.getName(context, user.cards?.firstOrNull { it.main == true }?.cardPan)
        val tariff = tariffs?.firstOrNull { it.id == billet.tariff }
        val options = billet.options.orEmpty()
        // With no tariff matching the id, the raw tariff id shows instead, or an empty text when
        // that is null too.
        binding.btnOption.text = tariff?.carGroupName ?: billet.tariff.orEmpty()
        binding.commentValue.text = billet.wishComment
        binding.comment.visibility = if (billet.wishComment.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Only options typed opt are listed, each by its own name, else by the name of the
        // tariff's option with that id, else by its id.
        binding.optionValue.text = options.filter { it.type == "opt" }
            .mapNotNull { o -> o.name ?: tariff?.options?.firstOrNull { it.id == o.id }?.name ?: o.id }.joinToString()
        binding.option.visibility = if (binding.optionValue.text.isEmpty()) View.GONE else View.VISIBLE
        // Options of any other type are summed by count, with null counted as 0, so counts 1 and 2
        // show 3.
        binding.childrenValue.text = options.filter { it.type != "opt" }.sumOf { it.count ?: 0 }.toString()
        // The row shows whenever such an option exists, even when the counts add up to 0.
        binding.children.visibility = if (options.any { it.type != "opt" }) View.VISIBLE else View.GONE
        binding.textBtn.text = context.getString(R.string.btn_order)
    }
}
