/*
 * Handles a ride-settings choice from the ride screen by sending each RideSettings value to a
 * bottom dialog, a ride start, a payment request or a payment-method switch. The Billet given at
 * construction is changed in place, and so is the state of the activity's rideViewModel. For a
 * search, isSearching is set before payment or the ride begins, so further taps during a search do
 * nothing. For PAYMENT, the cash-only result from Properties takes precedence over the
 * bridge-tariff toggle.
 */
package com.syneza.ui.activities

import app.adapters.TariffAdapter
import android.util.Log
import com.google.android.gms.wallet.PaymentDataRequest
import com.syneza.R
import com.syneza.beans.Billet
import com.syneza.beans.BottomDialog
import com.syneza.beans.PaymentType
import com.syneza.beans.Properties
import com.syneza.beans.RideSettings
import com.syneza.beans.Tariff
import com.syneza.beans.User
import com.syneza.utils.showRidePaymentDialog
import kotlin.math.roundToLong
import payments.PaymentsUtil
import wallet.AutoResolve

internal class MapRideActivityOnCreateClosure14x1x2x5(
    private val activity: MapRideActivity,
    private val billet: Billet,
    private val user: User,
    private val tariffs: List<Tariff>?
) : Function1<RideSettings, Unit> {

    override fun invoke(rideSettings: RideSettings) {
        Log.i("RnD-4530", "rideView.setListener")
        // Ignore clicks while the fares list is present but still empty
        if ((activity.binding.listFares.adapter as? TariffAdapter)?.itemCount == 0) return
        Log.i("RnD-4530", "rideView.setListener proceed")

        when (rideSettings) {
            RideSettings.TIME -> {
                activity.showBottomDialog(BottomDialog.RIDE_TIME)
            }
            RideSettings.SEARCH_MANUAL,
            RideSettings.SEARCH -> {

                // A delivery tariff with no comment first opens the delivery dialog with the
                // chosen settings and returns before any search state is touched.
                if (billet.tariff?.contains("DELIVERY") == true && billet.deliveryComment.isNullOrEmpty()) {
                    activity.showBottomDialog(BottomDialog.RIDE_DELIVERY, false, rideSettings)
                    return
                }

                // Skips the whole start while a search is running; nothing in this method sets
                // isSearching back to false.
                if (!activity.rideViewModel.isSearching) {
                    activity.rideViewModel.setSettings(rideSettings)
                    activity.rideViewModel.isSearching = true

                    if (billet.paymentMethod == PaymentType.GOOGLE_PAY) {
                        // The price is scaled by priceFactor and rounded to the nearest Long; with
                        // a factor of 100, for example, a price of 2.5 becomes 250.
                        val payParams = PaymentsUtil.getPaymentDataRequest(
                            (activity.rideViewModel.currentPrice() * PaymentsUtil.priceFactor).roundToLong()
                        )

                        // When no request JSON is built, no payment is loaded.
                        if (payParams != null) {
                            val request = PaymentDataRequest.fromJson(payParams.toString())
                            Log.d("okhttp:GooglePay", payParams.toString())
                            // 1011 is the request code of the payment result
                            AutoResolve.resolveTask(activity.paymentsClient.loadPaymentData(request), activity, 1011)
                        }
                    } else {
                        // Takes the token of the first card flagged main; when there are no cards
                        // or none is main, null is written to the billet.
                        var token: String? = user.cards?.firstOrNull { it.main == true }?.paymentToken

                        billet.paymentToken = token
                        activity.startRide(billet, user)
                    }
                }
            }
            RideSettings.PAYMENT -> {
                var contractId: String? = null

                // canContract comes from the costs map entry for the billet's tariff and defaults
                // to true when the map or the entry is missing; a non-null result is shown in a
                // dialog, and the payment method is left unchanged.
                val cashOnly = Properties()
                    .getSingleWay(
                        billet, canContract = activity.rideViewModel.getCostsState().value?.get(billet.tariff) ?: true
                    )
                if (cashOnly != null) {
                    activity.trackEvent("ordering_screen|cash_only_available_popup|popup_appeared")
                    activity.showRidePaymentDialog(
                        cashOnly,
                        R.string.ride_payment_dialog_ok
                    )
                } else {
                    // Bridge tariffs toggle payment directly: CONTRACT becomes CASH, and any other
                    // method becomes CONTRACT. The downgraded method and the token are cleared so
                    // the old payment does not carry over.
                    if (billet.tariff?.contains("BRIDGE") == true) {
                        val paymentMethod =
                            if (billet.paymentMethod == PaymentType.CONTRACT) PaymentType.CASH else PaymentType.CONTRACT
                        billet.paymentMethod = paymentMethod
                        billet.downgradedPaymentMethod = null
                        billet.paymentToken = null

                        if(billet.paymentMethod == PaymentType.CONTRACT) {
                            // Falls back in order to the view model's id, then the first tariff
                            // with a non-empty contractId, then the first cost whose tariff has
                            // one; the result can still be null.
                            contractId = activity.rideViewModel.getContractId()
                                ?: tariffs?.firstOrNull { !it.contractId.isNullOrEmpty() }?.contractId
                                ?: activity.rideViewModel.getCalcListWrapper().value?.costs?.firstOrNull { !it.tariff?.contractId.isNullOrEmpty() }?.tariff?.contractId

                            billet.contractId = contractId
                            // isContractEnabled is false while contract payment is chosen and true
                            // for cash.
                            activity.rideViewModel.isContractEnabled = false
                        } else {
                            billet.contractId = null
                            activity.rideViewModel.isContractEnabled = true
                        }
                        // The view model receives the changed billet only on the bridge path.
                        activity.rideViewModel.updateBillet("MapRideActivity set payment bridge", billet)
                    } else {
                        activity.showBottomDialog(BottomDialog.RIDE_PAYMENT)
                    }
                }
            }
            RideSettings.OPTIONS -> {
                when {
                    // The bridge check comes first, so a tariff name containing both markers opens
                    // the comment dialog.
                    billet.tariff?.contains("BRIDGE") == true -> {
                        activity.showBottomDialog(BottomDialog.RIDE_COMMENT)
                    }
                    else -> {
                        when  {
                            billet.tariff?.contains("DELIVERY") == true -> activity.showBottomDialog(
                                BottomDialog.RIDE_DELIVERY,
                                true
                            )
                            else -> activity.showBottomDialog(
                                BottomDialog.RIDE_OPTIONS,
                                (activity.binding.listFares.adapter as? TariffAdapter)?.findBridgeTariff()
                            )
                        }
                    }
                }
            }
            else -> return
        }
    }
}
