/*
 * Shows the user's order history in a swipe-to-refresh list fed by HistoryViewModel. onCreate
 * wires the list, the tracking and the refresh gesture, then subscribes to the view model's
 * network state, orders and errors, and to connectivity. Pulling to refresh loads orders while
 * online and opens the offline screen otherwise. Tapping an order logs an event and opens its info
 * screen. An auth-token error routes to sign-in. A successful return from order info or sign-in
 * reloads the list.
 */
package com.syneza.ui.activities

import app.adapters.OrderHistoryAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syneza.R
import com.syneza.beans.ErrorMsgWrapper
import com.syneza.beans.Errors
import com.syneza.beans.IAdapterListener
import com.syneza.beans.NavigationRout
import com.syneza.beans.NetworkState
import com.syneza.beans.OrderHistory
import com.syneza.beans.Status
import com.syneza.ui.misc.ConnectionLiveData
import com.syneza.utils.dpToPx
import com.syneza.utils.SpaceItemDecoration
import com.syneza.wm.HistoryViewModel
import app.ui.binding.ActivityOrderHistoryBinding
import lists.OrderList
import org.koin.androidx.viewmodel.ext.android.viewModel

class HistoryActivity : BaseActivity() {
    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, HistoryActivity::class.java)
        }
    }

    private lateinit var binding: ActivityOrderHistoryBinding
    // Blocks repeated item clicks until the screen is resumed again
    private var itemClickPending = false
    private val historyViewModel: HistoryViewModel by viewModel()
    /**
     * Starts as true, so a refresh made before ConnectionLiveData first emits still tries to load.
     */
    private var connected = true

    override fun createContentView(): View {
        binding = ActivityOrderHistoryBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        trackEvent("history_screen|screen|screen_appeared")

        binding.ordersList.addItemDecoration(SpaceItemDecoration(dpToPx(8)))
        binding.ordersList.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                trackEvent("history_screen|screen|scrolling")
            }
        })
        // The adapter starts empty and is filled only through onOrdersUpdated. The click's sender
        // is logged as the order number when it is an Int, and as 0 otherwise.
        binding.ordersList.adapter = OrderHistoryAdapter(emptyList(), object : IAdapterListener<OrderHistory> {
            override fun onItemClick(value: OrderHistory, sender: Any?) {
                if (itemClickPending) {
                    return
                }
                // Set before tracking and navigation, so a quick double tap logs one event and
                // opens one screen. onResume clears the flag when the user comes back.
                itemClickPending = true
                trackEvent("history_screen|ride_field|field_clicked", hashMapOf(
                    "order_id" to value.id,
                    "order_date" to (value.completeTime ?: ""),
                    "order_number" to ((sender as? Int) ?: 0)
                ))
                onViewClick(NavigationRout.ORDER_INFO, value)
            }
        })
        binding.swipe.setColorSchemeResources(R.color.colorAccent, R.color.colorTextGrey, R.color.colorGold, R.color.colorGold20)
        binding.swipe.setOnRefreshListener {
            onRefresh()
        }

        historyViewModel.networkState().observe(this) { onNetworkState(it) }
        historyViewModel.stateChanges().observe(this) { onNetworkStateChanged(it) }
        historyViewModel.orders().observe(this) { onOrdersUpdated(it) }
        historyViewModel.error().observe(this) { onError(it) }
        ConnectionLiveData(this).observe(this) { onConnectionChanged(it) }
    }

    override fun onResume() {
        super.onResume()
        itemClickPending = false
    }

    private fun onRefresh() {
        // Offline, no load runs to end the RUNNING state, so the spinner is stopped here by hand
        // before the offline screen opens.
        if (!connected) {
            binding.swipe.isRefreshing = false
            onViewClick(NavigationRout.OFFLINE)
        } else {
            historyViewModel.loadOrders()
        }
    }

    private fun onNetworkState(state: NetworkState) {
        // The spinner shows only while the status is RUNNING. The empty label shows on SUCCESS
        // with msg "empty", or on any FAILED. For example, SUCCESS with any other msg hides it.
        binding.swipe.isRefreshing = state.status == Status.RUNNING
        binding.emptyText.visibility = if ((state.status == Status.SUCCESS && state.msg == "empty") || state.status == Status.FAILED) View.VISIBLE else View.INVISIBLE
    }

    private fun onNetworkStateChanged(state: NetworkState) {

    }

    private fun onOrdersUpdated(orders: OrderList) {
        (binding.ordersList.adapter as? OrderHistoryAdapter)?.submitOrders(orders)
    }

    private fun onError(error: ErrorMsgWrapper?) {
        // Only FAIL_AUTH_TOKEN acts. A null wrapper or any other code is ignored.
        when (error?.code) {
            Errors.FAIL_AUTH_TOKEN -> onViewClick(NavigationRout.AUTH, true)
            else -> {}
        }
    }

    private fun onConnectionChanged(connectedState: Boolean?) {
        // A null emission counts as disconnected.
        connected = connectedState == true
    }

    fun reloadOrders() {
        historyViewModel.loadOrders()
    }

    /** A ride hidden on its info screen leaves the list at once. */
    override fun onOrderInfoResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) reloadOrders()
    }

    override fun onAuthResult(resultCode: Int) {
        // After a successful sign-in, the list is loaded again. Any other result leaves it as it
        // is.
        if (resultCode == Activity.RESULT_OK) {
            historyViewModel.loadOrders()
        }
    }
}
