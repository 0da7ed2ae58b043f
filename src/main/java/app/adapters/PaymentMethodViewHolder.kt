/*
 * Binds one payment-method row by checking which kind of model it gets (credit card, cash, Google
 * Pay or contract) and filling a fixed set of views to match. Each branch uses the checked
 * background when selectedType() matches that branch's PaymentType, switches between showing the
 * card line and the contract block, and installs click listeners. Every listener goes through a
 * companion function to clickListener.onItemClick, passing true for taps on the whole row and
 * false for the menu button and the cities text.
 */
package app.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.syneza.R
import com.syneza.beans.Cash
import com.syneza.beans.Contract
import com.syneza.beans.CreditCard
import com.syneza.beans.Google
import com.syneza.beans.PaymentMethodAdapterItem
import com.syneza.beans.PaymentType
import com.syneza.beans.getIcon
import com.syneza.beans.isDataValid

class PaymentMethodViewHolder(itemView: View) : ItemViewHolder(itemView) {

    /**
     * Each view is looked up once, when the holder is built, and reused on every bind.
     */
    val cardTypeIcon: ImageView = itemView.findViewById(R.id.card_type)
    val menuButton: ImageView = itemView.findViewById(R.id.menu)
    val cardPan: TextView = itemView.findViewById(R.id.card_pan)
    val paymentTypeLabel: TextView = itemView.findViewById(R.id.c_type)
    val citiesText: TextView = itemView.findViewById(R.id.c_cities)
    val contractWarning: View = itemView.findViewById(R.id.contract_warning)
    val spaceView: View = itemView.findViewById(R.id.c_space)
    val enableText: TextView = itemView.findViewById(R.id.c_enable)
    val enableDaysText: TextView = itemView.findViewById(R.id.c_enable_days)
    val enableTimeText: TextView = itemView.findViewById(R.id.c_enable_time)
    val errorText: TextView = itemView.findViewById(R.id.error)
    val contractWrapper: View = itemView.findViewById(R.id.contract_wrapper)
    val cardBackground: View = itemView.findViewById(R.id.card_bg)

    override fun bind(model: PaymentMethodAdapterItem) {
        // The safe cast gives null when selectedType() is not a PaymentType, so no branch gets the
        // checked background.
        val selectedPaymentType = selectedType() as? PaymentType
        if (model is CreditCard) {
            // A card gets the checked background only when CARD is selected and main is exactly
            // true; a main of null or false keeps the plain background.
            cardBackground.setBackgroundResource(
                if (selectedPaymentType != PaymentType.CARD || model.main != true) {
                    R.drawable.ic_bg_card
                } else {
                    R.drawable.ic_check_bg_card
                }
            )
            // Shows the last 8 characters, so cardPan must be at least 8 long. For example, a
            // 16-character value gives substring(8, 16).
            val pan = model.cardPan.substring(model.cardPan.length - 8, model.cardPan.length)
            cardPan.text = pan
            val iconRes = model.getIcon()
            // A zero resource id means there is no icon. INVISIBLE keeps the icon's space in the
            // layout, so the text does not shift.
            if (iconRes != 0) {
                cardTypeIcon.setImageResource(iconRes)
                cardTypeIcon.visibility = View.VISIBLE
            } else {
                cardTypeIcon.visibility = View.INVISIBLE
            }
            // When isDataValid() is false, the past-due message is shown under the card.
            if (model.isDataValid()) {
                errorText.visibility = View.GONE
            } else {
                errorText.visibility = View.VISIBLE
                errorText.setText(R.string.error_card_past_due)
            }
            menuButton.visibility = View.VISIBLE
            // The listeners are set again on every bind so they capture this model and replace any
            // listener left from an earlier bind of this holder.
            menuButton.setOnClickListener { onMenuClick(this, model, it) }
            itemView.setOnClickListener { onCardClick(this, model, it) }

            // Hides the contract block that an earlier contract bind may have shown.
            contractWrapper.visibility = View.GONE
            cardPan.visibility = View.VISIBLE

        } else if (model is Cash) {
            // Cash has no validity check, so any error left from an earlier card bind is cleared.
            errorText.visibility = View.GONE
            cardBackground.setBackgroundResource(
                if (selectedPaymentType != PaymentType.CASH) {
                    R.drawable.ic_bg_card
                } else {
                    R.drawable.ic_check_bg_card
                }
            )
            menuButton.visibility = View.GONE
            cardTypeIcon.setImageResource(R.drawable.ic_cash)
            cardTypeIcon.visibility = View.VISIBLE
            cardPan.text = itemView.context.getString(R.string.ride_payment_value_cash)

            contractWrapper.visibility = View.GONE
            cardPan.visibility = View.VISIBLE

            // A row tap reports true, the same as for the card, Google and contract rows.
            itemView.setOnClickListener { onCashClick(this, model, it) }
        } else if (model is Google) {
            // Clears any error left from an earlier card bind.
            errorText.visibility = View.GONE
            cardBackground.setBackgroundResource(
                if (selectedPaymentType != PaymentType.GOOGLE_PAY) {
                    R.drawable.ic_bg_card
                } else {
                    R.drawable.ic_check_bg_card
                }
            )
            menuButton.visibility = View.GONE
            cardTypeIcon.setImageResource(R.drawable.google_pay_g_pay_logo)
            cardTypeIcon.visibility = View.VISIBLE
            cardPan.text = itemView.context.getString(R.string.ride_payment_value_google)

            contractWrapper.visibility = View.GONE
            cardPan.visibility = View.VISIBLE
            itemView.setOnClickListener { onGoogleClick(this, model, it) }
        } else if (model is Contract) {
            errorText.visibility = View.GONE
            cardBackground.setBackgroundResource(
                if (selectedPaymentType != PaymentType.CONTRACT) {
                    R.drawable.ic_bg_card
                } else {
                    R.drawable.ic_check_bg_card
                }
            )
            menuButton.visibility = View.GONE
            cardTypeIcon.setImageResource(R.drawable.ic_contract_t)
            cardTypeIcon.visibility = View.VISIBLE

            // Hides every optional contract view first; the days and time checks below then turn
            // back on only the ones that have data.
            enableText.visibility = View.GONE
            contractWarning.visibility = View.GONE
            enableDaysText.visibility = View.GONE
            enableTimeText.visibility = View.GONE
            spaceView.visibility = View.GONE

            paymentTypeLabel.text = itemView.context.getString(R.string.ride_payment_value_contract)
            // Only the first place is shown. An empty list gives null here.
            citiesText.text = model.places.firstOrNull()

            if (!model.days.isNullOrEmpty()) {
                enableText.visibility = View.VISIBLE
                contractWarning.visibility = View.VISIBLE
                enableDaysText.visibility = View.VISIBLE
                spaceView.visibility = View.VISIBLE

                // Day numbers 1..7 are replaced with the localized day names
                var days = model.days
                // Each replace changes every copy of that digit. For example, "1,5" becomes the
                // localized Monday and Friday names joined by the comma, and "15" gives the two
                // names with nothing between them.
                days = days?.replace("1", itemView.context.getString(R.string.ride_payment_value_contract_monday))
                days = days?.replace("2", itemView.context.getString(R.string.ride_payment_value_contract_tuesday))
                days = days?.replace("3", itemView.context.getString(R.string.ride_payment_value_contract_wednesday))
                days = days?.replace("4", itemView.context.getString(R.string.ride_payment_value_contract_thursday))
                days = days?.replace("5", itemView.context.getString(R.string.ride_payment_value_contract_friday))
                days = days?.replace("6", itemView.context.getString(R.string.ride_payment_value_contract_saturday))
                days = days?.replace("7", itemView.context.getString(R.string.ride_payment_value_contract_sunday))

                enableDaysText.text = days
            }
            // Either days or time alone is enough to show the warning, the label and the spacer.
            if (!model.time.isNullOrEmpty()) {
                enableText.visibility = View.VISIBLE
                contractWarning.visibility = View.VISIBLE
                enableTimeText.visibility = View.VISIBLE
                spaceView.visibility = View.VISIBLE

                enableTimeText.text = model.time
            }

            // Contract rows use this block instead of the card line, which is hidden below.
            contractWrapper.visibility = View.VISIBLE

            // Tapping the cities text reports false, unlike a tap on the rest of the row.
            citiesText.setOnClickListener { onCitiesClick(this, model, it) }
            cardPan.visibility = View.GONE
            itemView.setOnClickListener { onContractClick(this, model, it) }
        }
    }

    /**
     * Each handler takes the holder as an argument and calls its clickListener. The boolean is
     * false only for the menu button and the cities text.
     */
    companion object {

        /**
         * The menu button reports false, so it is told apart from a tap on the row.
         */
        fun onMenuClick(holder: PaymentMethodViewHolder, model: PaymentMethodAdapterItem, v: View) {
            holder.clickListener.onItemClick(model, false)
        }

        fun onContractClick(holder: PaymentMethodViewHolder, model: PaymentMethodAdapterItem, v: View) {
            holder.clickListener.onItemClick(model, true)
        }

        fun onGoogleClick(holder: PaymentMethodViewHolder, model: PaymentMethodAdapterItem, v: View) {
            holder.clickListener.onItemClick(model, true)
        }

        fun onCitiesClick(holder: PaymentMethodViewHolder, model: PaymentMethodAdapterItem, v: View) {
            holder.clickListener.onItemClick(model, false)
        }

        fun onCashClick(holder: PaymentMethodViewHolder, model: PaymentMethodAdapterItem, v: View) {
            holder.clickListener.onItemClick(model, true)
        }

        fun onCardClick(holder: PaymentMethodViewHolder, model: PaymentMethodAdapterItem, v: View) {
            holder.clickListener.onItemClick(model, true)
        }
    }
}
