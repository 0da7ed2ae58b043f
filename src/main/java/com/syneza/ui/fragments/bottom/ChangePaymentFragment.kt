/*
 * Shows a bottom dialog for picking a payment method for the order in OrderViewModel. The payments
 * LiveData rebuilds one PaymentRow per cash or card option, and each row is tagged with its
 * AvailablePayment. Tapping a row writes that payment to selectedPayment, whose observer re-checks
 * the rows and enables the change button only when the pick differs from the current payment.
 * Change passes the pick to selectPayment, and cancel clears the pick; both then dismiss. Stat
 * events are prefixed with the caller-supplied source.
 */
package com.syneza.ui.fragments.bottom

import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import com.syneza.R
import com.syneza.beans.AvailablePayment
import com.syneza.beans.CardType
import com.syneza.beans.NavigationRout
import com.syneza.beans.PaymentType
import com.syneza.beans.StatData
import com.syneza.ui.widgets.CancelPaymentTaxiButton
import com.syneza.ui.widgets.ChangePaymentTaxiButton
import com.syneza.ui.widgets.PaymentRow
import com.syneza.wm.OrderViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ChangePaymentFragment : BottomDialogFragment() {

    companion object {
        /**
         * Argument key for the caller's source tag; a null source appears as the text "null" in
         * every stat string.
         */
        private const val SRC = "src.extra"

        fun newInstance(src: String?) = ChangePaymentFragment().apply {
            arguments = bundleOf(SRC to src)
        }
    }

    /**
     * Koin's sharedViewModel returns the host activity's instance, so selectedPayment outlives
     * this dialog unless it is cleared.
     */
    private val orderMapViewModel: OrderViewModel by sharedViewModel()

    override fun getLayout(): Int = R.layout.fragment_bottom_order_payment

    override fun populateData(view: View) {
        // Logged each time the view is populated, before any observer runs.
        listener?.onViewClick(NavigationRout.STAT,
            StatData("${arguments?.getString(SRC)}|payment_types_popup|popup_appeared"))

        val mContainer = view.findViewById<LinearLayout>(R.id.money_container)
        val cancelPaymentTaxiButton = view.findViewById<CancelPaymentTaxiButton>(R.id.vCancel)
        val changeAddressesSyneZaButton = view.findViewById<ChangePaymentTaxiButton>(R.id.vChange)
        cancelPaymentTaxiButton?.setOnClickListener(::onCancelClick)

        // Both observers use viewLifecycleOwner, so they stop when the dialog's view is destroyed.
        orderMapViewModel.payments.observe(viewLifecycleOwner) { payments ->
            populatePaymentRows(mContainer, payments)
        }

        orderMapViewModel.selectedPayment.observe(viewLifecycleOwner) { selected ->
            updateSelection(mContainer, changeAddressesSyneZaButton, selected)
        }
    }

    private fun onCardRowClick(payment: AvailablePayment, view: View) {

        listener?.onViewClick(NavigationRout.STAT,
            StatData("${arguments?.getString(SRC)}|payment_types_popup|type_changed"))

        // Setting the value fires the selectedPayment observer, which runs updateSelection; the
        // cash handler does the same.
        orderMapViewModel.selectedPayment.value = payment
    }

    private fun onCashRowClick(payment: AvailablePayment, view: View) {

        listener?.onViewClick(NavigationRout.STAT,
            StatData("${arguments?.getString(SRC)}|payment_types_popup|type_changed"))

        orderMapViewModel.selectedPayment.value = payment
    }

    private fun onCancelClick(view: View) {
        clearSelection()
        dismiss()
    }

    private fun onChangeClick(payment: AvailablePayment, view: View) {
        // The pending pick is cleared in the shared model before the payment is passed to
        // selectPayment.
        orderMapViewModel.selectedPayment.value = null
        orderMapViewModel.selectPayment(payment)

        dismiss()
    }

    private fun clearSelection() {
        // Clear selection from OrderViewModel
        orderMapViewModel.selectedPayment.value = null
    }

    private fun updateSelection(
        mContainer: LinearLayout?,
        changePaymentTaxiButton: ChangePaymentTaxiButton?,
        payment: AvailablePayment?
    ) {
        // A null pick (after cancel or change) leaves the row checks and the button as they were.
        if (payment == null) return

        // The current payment is the first one flagged isCurrent; if none is flagged, isCurrent is
        // false because payment is non-null here.
        val currentPayment = orderMapViewModel.payments.value?.firstOrNull { it.isCurrent == true }
        val isCurrent = currentPayment == payment

        for (i in 0 until (mContainer?.childCount ?: 0)) {
            val paymentRow = (mContainer?.getChildAt(i) as? PaymentRow)
            // Rows are matched by equality with the tag set in populatePaymentRows; children that
            // are not PaymentRow are skipped.
            paymentRow?.setChecked(paymentRow.tag == payment)
        }
        // Picking the payment already in use disables the button and drops its listener.
        if (isCurrent) {
            changePaymentTaxiButton?.isEnabled = false
            changePaymentTaxiButton?.setOnClickListener(null)
        } else {
            changePaymentTaxiButton?.isEnabled = true
            changePaymentTaxiButton?.setOnClickListener { onChangeClick(payment, it) }
        }
    }

    private fun populatePaymentRows(
        mContainer: LinearLayout?,
        payments: List<AvailablePayment>?
    ) {
        // Old rows are removed before the null checks, so a null list leaves the container empty.
        mContainer?.removeAllViews()
        val context = context
        if (mContainer == null || context == null || payments == null) return
        // Payment types other than CASH and CARD add no row.
        payments.forEach { payment ->
            when (payment.paymentMethod) {
                PaymentType.CASH -> {
                    val paymentRow = PaymentRow(context).apply {
                        // fix is null when the order or tariff is missing, and true only if the
                        // tariff contains "FIX".
                        setData(
                            context.getString(R.string.ride_payment_value_cash),
                            R.drawable.ic_cash,
                            payment.isCurrent == true,
                            listener = { view -> onCashRowClick(payment, view) },
                            price = payment.cost,
                            fix = orderMapViewModel.orderState.value?.order?.tariff?.contains("FIX")
                        )
                        tag = payment
                    }
                    mContainer.addView(paymentRow)
                }

                PaymentType.CARD -> {
                    // A card without a PAN is skipped, and the loop moves on to the next payment.
                    val cardPan = payment.cardPan ?: return@forEach
                    val cardType = CardType.forCardNumber(cardPan)
                    val paymentRow = PaymentRow(context).apply {
                        // The label is the last 8 characters of the PAN; for a 16-character PAN,
                        // that is substring(8, 16).
                        setData(
                            cardPan.substring(cardPan.length - 8, cardPan.length),
                            cardType.frontResource,
                            payment.isCurrent == true,
                            listener = { view -> onCardRowClick(payment, view) },
                            price = payment.cost,
                            fix = orderMapViewModel.orderState.value?.order?.tariff?.contains("FIX")
                        )
                        tag = payment
                    }
                    mContainer.addView(paymentRow)
                }

                else -> {}
            }
        }
    }
}
