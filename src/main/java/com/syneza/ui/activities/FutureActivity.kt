/*
 * Shows up to three pending pre-orders from HistoryViewModel and lets the user cancel one through
 * a confirmation dialog. The view model's live data drives the screen: the first non-empty
 * emission builds the adapter and its click listener, later ones replace the adapter's items, and
 * a null or empty emission clears the list and closes the activity. Each step of the cancel flow
 * is reported through trackEvent.
 */
package com.syneza.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.PreOrderAdapter
import app.ui.binding.OrderFutureBinding
import com.syneza.R
import com.syneza.beans.IAdapterListener
import com.syneza.beans.PreOrder
import com.syneza.utils.dpToPx
import com.syneza.utils.SpaceItemDecoration
import com.syneza.utils.showConfirmDialog
import com.syneza.wm.HistoryViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class FutureActivity : BaseActivity() {

    override fun createContentView(): View {
        // binding is assigned only here, so the reads of binding in onCreate depend on this having
        // run before them.
        binding = OrderFutureBinding.inflate(layoutInflater)
        return binding.root
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, FutureActivity::class.java)
        }
    }

    private lateinit var binding: OrderFutureBinding
    private val historyViewModel: HistoryViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        trackEvent("fo_screen|screen|screen_appeared")

        binding.ordersList.layoutManager = LinearLayoutManager(this)
        binding.ordersList.addItemDecoration(SpaceItemDecoration(dpToPx(8)))

        // Because of the safe call, a null live data means nothing is observed, and the screen is
        // never filled or closed.
        historyViewModel.preOrdersLiveData()?.observe(this) { items ->
            if (items != null && items.isNotEmpty()) {
                // At most the first three pre-orders are shown
                if (binding.ordersList.adapter == null) {
                    // The adapter and its listener are built once, and the clicked PreOrder is
                    // passed in as value on each click.
                    binding.ordersList.adapter = PreOrderAdapter(items = items.take(3).toMutableList(), listener = object : IAdapterListener<PreOrder> {
                        override fun onItemClick(value: PreOrder, tag: Any?) {
                            fun onCancelDeclined(view: View?) {
                                trackEvent("fo_screen|cancel_confirmation_popup|button_no_clicked")
                            }

                            fun onCancelConfirmed(view: View?) {
                                // A missing tariff name is reported as "standard".
                                trackEvent(
                                    "fo_screen|cancel_confirmation_popup|button_yes_clicked",
                                    hashMapOf<String, Any>("tariff" to (value.tariffName ?: "standard"), "st" to false))
                                // Any change to the list after cancelling reaches the screen
                                // through this same observer.
                                historyViewModel.cancelPreOrder(value)
                            }
                            trackEvent("fo_screen|cancel_button|button_clicked")
                            trackEvent("fo_screen|cancel_confirmation_popup|popup_appeared")
                            showConfirmDialog(
                                context = this@FutureActivity,
                                titleText = getString(R.string.future_dialog_text),
                                trueCallback = { onCancelConfirmed(it) },
                                falseCallback = { onCancelDeclined(it) })
                        }
                    })
                } else {
                    (binding.ordersList.adapter as? PreOrderAdapter)?.updateItems(items.take(3).toMutableList())
                }
            } else {
                // With no pre-orders left, the list is detached and the screen closes.
                binding.ordersList.adapter = null
                finish()
            }
        }
    }
}
