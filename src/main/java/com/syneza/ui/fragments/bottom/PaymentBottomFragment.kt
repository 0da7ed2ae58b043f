/*
 * Lists the payment choices of the RideMapViewModel billet and lets subclasses change where they
 * come from by overriding user, current, contractEnabled, refusal and choose. Every change to the
 * user rebuilds the rows: cash, one per card, Google Pay and, if the user has contract info,
 * contract. Tapping a row asks refusal first; a refusal shows its text and keeps the sheet open,
 * otherwise choose stores the payment and the sheet closes.
 */
package com.syneza.ui.fragments.bottom

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LiveData
import com.syneza.R
import com.syneza.beans.CardType
import com.syneza.beans.NavigationRout
import com.syneza.beans.PaymentType
import com.syneza.beans.Properties
import com.syneza.beans.StatData
import com.syneza.beans.User
import com.syneza.ui.widgets.PaymentRow
import com.syneza.wm.RideMapViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The ride's payment: cash, the user's cards, Google Pay and, for a contract user, the contract. A
 * payment the tariff or options refuse shows why; another is kept in the billet.
 */
open class PaymentBottomFragment : BottomDialogFragment() {

    private val rideMapViewModel by sharedViewModel<RideMapViewModel>()

    override fun getLayout(): Int = R.layout.fragment_bottom_payment

    /**
     * Prefix of this sheet's stat events.
     */
    open val screen = "ordering_screen"

    open fun user(): LiveData<User>? = rideMapViewModel.fetchUser()

    /** The chosen payment and card token, null while there is no billet. */
    open fun current(): Pair<PaymentType, String?>? = rideMapViewModel.fetchBillet()?.value?.let { it.paymentMethod to it.paymentToken }

    /**
     * The contract row is enabled unless a subclass turns it off.
     */
    open fun contractEnabled(): Boolean = true

    /** The reason [type] can't pay for this ride, or null. */
    open fun refusal(type: PaymentType): Int? = rideMapViewModel.fetchBillet()?.value?.let {
        // The tariff flag comes from the costs map keyed by the billet's tariff and defaults to
        // true. The first refusal's second value is a string resource id.
        Properties().validateBilletPayment("choose_payment", it, type, false,
            rideMapViewModel.getCostsState().value?.get(it.tariff) ?: true).firstOrNull()?.second
    }

    open fun choose(type: PaymentType, token: String?) {
        rideMapViewModel.fetchBillet()?.value?.let {
            it.paymentMethod = type
            it.paymentToken = token
            // Only contract payment keeps a contract id; any other type clears it.
            it.contractId = if (type == PaymentType.CONTRACT) rideMapViewModel.getContractId() else null
            rideMapViewModel.updateBillet("Bottom payment", it)
        }
    }

    override fun populateData(view: View) {
        listener?.onViewClick(NavigationRout.STAT, StatData("$screen|payment_types_list|list_appeared"))
        val container = view.findViewById<LinearLayout>(R.id.money_container)
        val errorTitle = view.findViewById<TextView>(R.id.error_title)
        // Observed with the fragment itself as owner, so the rows are rebuilt for as long as the
        // fragment lives.
        user()?.observe(this) { user ->
            val (method, token) = current() ?: return@observe
            container?.removeAllViews()
            fun addRow(title: String, pic: Int, type: PaymentType, card: String? = null, enabled: Boolean = true) =
                container?.addView(PaymentRow(view.context).apply {
                    // A row is checked when its type is the chosen method and, for card rows, its
                    // token matches. For example, CARD with token t2 checks only the card whose
                    // token is t2.
                    setData(title, pic, method == type && (card == null || card == token), listener = {
                        val refusal = refusal(type)
                        if (refusal != null) {
                            errorTitle?.text = getString(refusal)
                            errorTitle?.visibility = View.VISIBLE
                        } else {
                            listener?.onViewClick(NavigationRout.STAT, StatData("$screen|payment_types_list|type_changed"))
                            choose(type, card)
                            dismiss()
                        }
                    })
                    // Disabling is set after setData, so a disabled row still shows its checked
                    // state.
                    isEnabled = enabled
                })
            addRow(getString(R.string.ride_payment_value_cash), R.drawable.ic_cash, PaymentType.CASH)
            user?.cards.orEmpty().forEach {
                // A card's title is the last 8 characters of its number, and its icon comes from
                // the card type found from that number.
                addRow(it.cardPan.takeLast(8), CardType.forCardNumber(it.cardPan).frontResource, PaymentType.CARD, it.paymentToken)
            }
            addRow(getString(R.string.ride_payment_value_google), R.drawable.google_pay_g_pay_logo, PaymentType.GOOGLE_PAY)
            // The contract row is added only for a non-empty contractInfo; contractEnabled decides
            // whether it can be tapped.
            if (!user?.contractInfo.isNullOrEmpty()) {
                addRow(getString(R.string.ride_payment_value_contract), R.drawable.ic_contract_t, PaymentType.CONTRACT, enabled = contractEnabled())
            }
        }
    }
}
