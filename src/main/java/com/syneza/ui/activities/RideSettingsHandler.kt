package com.syneza.ui.activities

import app.adapters.TariffAdapter
import android.util.Log
import com.google.android.gms.wallet.PaymentDataRequest
import com.syneza.R
import com.syneza.beans.BottomDialog
import com.syneza.beans.ExternalBillet
import com.syneza.beans.PaymentType
import com.syneza.beans.Properties
import com.syneza.beans.RideSettings
import com.syneza.beans.User
import com.syneza.utils.showRidePaymentDialog
import googlepay.GooglePayConfig
import money.MoneyUtils
import wallet.GooglePayHelper

/**
 * Routes each RideSettings choice from the ride screen to a dialog, a payment flow or the ride
 * start.
 */
internal class RideSettingsHandler(
    private val activity: ExternalRideActivity,
    private val billet: ExternalBillet,
    private val user: User
) : (RideSettings) -> Unit {

    override fun invoke(payload: RideSettings) {
        val binding = activity.binding
        val adapter = binding.listFares.adapter
        val viewModel = activity.externalRideViewModel

        // Settings are ignored while the fare list is empty
        if (adapter is TariffAdapter && adapter.itemCount == 0) {
            return
        }

        when (payload) {
            RideSettings.TIME -> {
                activity.showBottomDialog(BottomDialog.EXTERNAL_RIDE_TIME)
            }

            RideSettings.SEARCH_MANUAL, RideSettings.SEARCH -> {
                // A delivery tariff needs a delivery comment before searching, so the delivery
                // dialog opens instead.
                if (billet.tariff?.contains("DELIVERY") == true && billet.deliveryComment.isNullOrEmpty()) {
                    activity.showBottomDialog(BottomDialog.EXTERNAL_RIDE_DELIVERY, false)
                } else {
                    // The selection is recorded before payment or ride start, on both branches.
                    viewModel.selectRideSettings(payload)
                    if (billet.paymentMethod == PaymentType.GOOGLE_PAY) {
                        // The amount is scaled by the multiplier, then rounded; if no request is
                        // built, nothing starts.
                        val googlePayRequest = GooglePayConfig.buildPaymentRequest(
                            MoneyUtils.round(viewModel.amount * GooglePayConfig.multiplier.toLong())
                        )
                        googlePayRequest?.let { request ->
                            val paymentDataRequest =
                                PaymentDataRequest.fromJson(request.toString())
                            Log.d("okhttp:GooglePay", paymentDataRequest.toString())
                            GooglePayHelper.startPayment(
                                activity.paymentsClient().loadPaymentData(paymentDataRequest),
                                activity,
                                1011
                            )
                        }
                    } else {
                        // Uses the token of the card marked main; null when there are no cards or
                        // none is main.
                        billet.paymentToken = user.cards?.find { card -> card.main == true }?.paymentToken
                        activity.startRide(billet, user)
                    }
                }
            }

            RideSettings.PAYMENT -> {
                val properties = Properties()
                // With no payment type observed yet, true is passed.
                val singleWay = properties.getSingleWay(billet, viewModel.getPaymentFlag().value ?: true)
                // A non-null single way is shown in its own dialog instead of the payment picker.
                if (singleWay != null) {
                    activity.showRidePaymentDialog(singleWay, R.string.ride_payment_dialog_ok)
                } else {
                    activity.showBottomDialog(BottomDialog.EXTERNAL_RIDE_PAYMENT)
                }
            }

            RideSettings.OPTIONS -> {
                if (billet.tariff?.contains("DELIVERY") == true) {
                    activity.showBottomDialog(BottomDialog.EXTERNAL_RIDE_DELIVERY, true)
                } else if (billet.tariff?.contains("BRIDGE") == false) {
                    // Null when the adapter is not a TariffAdapter or it holds no bridge tariff.
                    val bridgeTariff = (binding.listFares.adapter as? TariffAdapter)?.findBridgeTariff()
                    activity.showBottomDialog(BottomDialog.EXTERNAL_RIDE_OPTIONS, bridgeTariff)
                }
            }

            else -> {}
        }
    }
}
