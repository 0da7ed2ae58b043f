package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.syneza.R
import com.syneza.beans.Billet
import com.syneza.beans.ExternalBillet
import com.syneza.beans.OptionRequest
import com.syneza.beans.PaymentType
import com.syneza.beans.RideSettings
import com.syneza.beans.Tariff
import com.syneza.beans.User
import app.ui.binding.ViewRideBinding

/**
 * The ride's settings under the fares: time, payment, options, comment and the order button.
 * Taps go to the settings listener as [RideSettings]; the order button to [RideListener] when set.
 */
class RideView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    interface RideListener {
        fun onOrderClick()
    }

    private val binding = ViewRideBinding.inflate(LayoutInflater.from(context), this, true)
    private var rideListener: RideListener? = null
    private var settingsListener: ((RideSettings) -> Unit)? = null

    init {
        orientation = VERTICAL
        binding.btnTimeClick.setOnClickListener { settingsListener?.invoke(RideSettings.TIME) }
        binding.btnPaymentClick.setOnClickListener { settingsListener?.invoke(RideSettings.PAYMENT) }
        binding.btnOptionClick.setOnClickListener { settingsListener?.invoke(RideSettings.OPTIONS) }
        binding.btnManual.setOnClickListener { settingsListener?.invoke(RideSettings.SEARCH_MANUAL) }
        binding.btnNext.setOnClickListener {
            if (isEnabled) rideListener?.onOrderClick() ?: settingsListener?.invoke(RideSettings.SEARCH)
        }
        binding.textBtn.text = context.getString(R.string.btn_order)
    }

    fun setListener(listener: RideListener) { rideListener = listener }

    fun setListener(listener: (RideSettings) -> Unit) { settingsListener = listener }

    fun update(billet: Billet, tariffs: List<Tariff>?, user: User?) =
        show(billet.time, billet.downgradedPaymentMethod ?: billet.paymentMethod, billet.options, billet.wishComment, tariffs?.firstOrNull { it.id == billet.tariff }, user)

    fun update(billet: ExternalBillet, tariffs: List<Tariff>?, user: User?) =
        show(billet.time, billet.downgradedPaymentMethod ?: billet.paymentMethod, billet.options, billet.wishComment, tariffs?.firstOrNull { it.id == billet.tariff }, user)

    private fun show(time: String?, payment: PaymentType, options: List<OptionRequest>?, comment: String?, tariff: Tariff?, user: User?) {
        binding.btnTime.text = time ?: ""
        binding.btnPayment.text = when (payment) {
            PaymentType.CASH -> context.getString(R.string.ride_payment_value_cash)
            PaymentType.CONTRACT -> context.getString(R.string.ride_payment_value_contract)
            PaymentType.GOOGLE_PAY -> context.getString(R.string.ride_payment_value_google)
            PaymentType.CARD -> user?.cards?.firstOrNull { it.main == true }?.cardPan ?: context.getString(R.string.ride_payment_value_no_card)
        }
        val seats = options?.filter { it.type != null && it.type != "opt" }?.sumOf { it.count ?: 1 } ?: 0
        binding.children.visibility = if (seats > 0) View.VISIBLE else View.GONE
        binding.childrenValue.text = seats.toString()
        val other = options?.filter { it.type == null || it.type == "opt" }
        binding.option.visibility = if (other.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.optionValue.text = other?.joinToString { it.name ?: it.id } ?: ""
        binding.comment.visibility = if (comment.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.commentValue.text = comment ?: ""
        binding.btnManual.visibility = if (tariff?.manualAvailable == true) View.VISIBLE else View.GONE
    }

    fun hideContent() {
        binding.progressBtn.visibility = View.GONE
        binding.textBtn.visibility = View.VISIBLE
    }

    /** While a ride is being placed the button shows progress and takes no taps. */
    fun isRideActive(active: Boolean) {
        isEnabled = !active
        binding.progressBtn.visibility = if (active) View.VISIBLE else View.GONE
        binding.textBtn.visibility = if (active) View.INVISIBLE else View.VISIBLE
    }
}
