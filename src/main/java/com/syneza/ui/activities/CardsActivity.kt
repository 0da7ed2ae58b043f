/*
 * Shows the payment methods list and keeps it in step with the user's LiveData. Each user update
 * rebuilds the items from getPaymentTypes and either creates the PaymentMethodAdapter once or
 * updates the existing one's selection and data. A click on the tips row starts a ProfileWorker
 * update; a click on a card opens its edit sheet or makes it the main card.
 */
package com.syneza.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.PaymentMethodAdapter
import app.ui.binding.CardsBinding
import com.syneza.beans.BottomDialog
import com.syneza.beans.Cash
import com.syneza.beans.CreditCard
import com.syneza.beans.IAdapterListener
import com.syneza.beans.PaymentMethodAdapterItem
import com.syneza.beans.Tips
import com.syneza.beans.User
import com.syneza.beans.getPaymentTypes
import com.syneza.repo.workers.ProfileWorker
import com.syneza.wm.CardsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The payment methods: the user's cards, contract, cash and tips; a card's menu edits it, the button adds one. */
class CardsActivity : BaseActivity() {

    private lateinit var binding: CardsBinding
    private val cardsViewModel: CardsViewModel by viewModel()

    override fun createContentView(): View {
        binding = CardsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackEvent("payment_methods_screen|screen|screen_appeared")
        binding.list.layoutManager = LinearLayoutManager(this)
        binding.fab.setOnClickListener { startActivity(Intent(this, AddCardActivity::class.java)) }
        // If fetchUser returns null, nothing is observed and the list is never filled.
        cardsViewModel.fetchUser()?.observe(this) { onUserChanged(it) }
    }

    private fun onUserChanged(user: User?) {
        // Without a user the list shows only Cash.
        val items = user?.getPaymentTypes(false) ?: mutableListOf<PaymentMethodAdapterItem>(Cash())
        val selected = user?.paymentMethod ?: com.syneza.beans.PaymentType.CASH
        val adapter = binding.list.adapter as? PaymentMethodAdapter
        // The listener is created once; later updates reuse this adapter and change only its
        // selection and items.
        if (adapter == null) {
            binding.list.adapter = PaymentMethodAdapter(selected, items, object : IAdapterListener<PaymentMethodAdapterItem> {
                override fun onItemClick(value: PaymentMethodAdapterItem, additional: Any?) {
                    // The tips row saves the new gratuity; a card's row makes it the main one, its menu opens its options
                    if (value is Tips) cardsViewModel.fetchUser()?.value.let {
                        // The other profile fields come from the current user value; dialing is on
                        // unless dialingDisabled is true, and a non-Int additional ends up as
                        // gratuity 0.
                        ProfileWorker.startProfileUpdate(this@CardsActivity, it?.name, it?.mail, additional as? Int, it?.dialingDisabled != true)
                    }
                    // Every non-card row stops here.
                    if (value !is CreditCard) return
                    // additional == false marks the menu click; any other value on a non-main card
                    // makes it the main card, and a click on the main card's row does nothing.
                    if (additional == false) showBottomDialog(BottomDialog.EDIT_CARD, value)
                    else if (value.main != true) cardsViewModel.setMainCard(value.paymentToken)
                }
            })
        } else {
            adapter.selectedPaymentType = selected
            adapter.updateData(items)
        }
    }
}
