/*
 * Turns the shared payment sheet toward the external order. Each hook reads or writes the
 * ExternalRideViewModel's external billet instead of the ride billet, and contract payment follows
 * the view model's flag. Opening the sheet also asks the view model to refresh the user's cards;
 * the result is ignored.
 */
package com.syneza.ui.fragments.bottom

import android.view.View
import androidx.lifecycle.LiveData
import com.syneza.beans.PaymentType
import com.syneza.beans.Properties
import com.syneza.beans.ResultCallback
import com.syneza.beans.User
import com.syneza.wm.ExternalRideViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/** The external order's payment, kept in its billet; the user's cards are refreshed on opening. */
class ExternalPaymentBottomFragment : PaymentBottomFragment() {

    private val externalRideViewModel by sharedViewModel<ExternalRideViewModel>()

    /**
     * Prefix of the stat events sent by the base sheet.
     */
    override val screen = "ordering_st_screen"

    override fun user(): LiveData<User>? = externalRideViewModel.fetchUser()

    override fun current(): Pair<PaymentType, String?>? =
        externalRideViewModel.fetchExternalBillet()?.value?.let { it.paymentMethod to it.paymentToken }

    override fun contractEnabled(): Boolean = externalRideViewModel.contractPaymentEnabled

    /**
     * The first refusal's second value is the string resource shown to the user. An unknown
     * payment flag counts as true.
     */
    override fun refusal(type: PaymentType): Int? = externalRideViewModel.fetchExternalBillet()?.value?.let {
        Properties().validateBilletPayment(it, type, false, externalRideViewModel.getPaymentFlag().value ?: true).firstOrNull()?.second
    }

    override fun choose(type: PaymentType, token: String?) {
        externalRideViewModel.fetchExternalBillet()?.value?.let { billet ->
            billet.paymentMethod = type
            billet.paymentToken = token
            // The contract id comes from the first tariff with a non-empty one; any other payment
            // type clears it.
            billet.contractId = if (type == PaymentType.CONTRACT) billet.tariffs?.firstOrNull { !it.contractId.isNullOrEmpty() }?.contractId else null
            externalRideViewModel.saveBillet(billet)
        }
    }

    override fun populateData(view: View) {
        super.populateData(view)
        // The base rows are built first; the card refresh runs afterwards and its result is not
        // used.
        externalRideViewModel.upgradeCard(object : ResultCallback<Boolean> {
            override fun onResult(result: Boolean) {}
        })
    }
}
