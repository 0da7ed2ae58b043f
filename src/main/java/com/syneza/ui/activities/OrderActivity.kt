/*
 * Drives the live order screen. onCreate attaches a BottomSheetBehavior, wires the buttons and
 * observers, then starts the view model with the order id from the intent or from the stored order
 * state, and finishes when neither exists. applyState takes the screen's views with one state
 * wrapper. It sets which parts are visible, hands a pre-order off and closes, adds the manual car
 * list for SELECT_CAR, and calls showPanel. showPanel reinflates and rewires the sheet's panel
 * only when the state's layout changes, but refreshes its texts on every call. The tips count
 * lives in one IntRef shared with every stepper listener.
 */
package com.syneza.ui.activities

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import app.ui.binding.ActivityOrderBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.syneza.R
import com.syneza.beans.BottomDialog
import com.syneza.beans.NavigationRout
import com.syneza.beans.OrderState
import com.syneza.beans.TaxiOrderStateWrapper
import com.syneza.repo.workers.DropRejectWorker
import com.syneza.repo.workers.FutureWorker
import com.syneza.ui.fragments.NavigationMenuFragment
import com.syneza.ui.fragments.OrderCarsManualFragment
import com.syneza.ui.widgets.BackButton
import com.syneza.ui.widgets.CloseButton
import com.syneza.ui.widgets.LocationButton
import com.syneza.ui.widgets.SearchCarTaxiButton
import com.syneza.utils.formatNumber
import com.syneza.utils.showCancelDialog
import com.syneza.wm.OrderViewModel
import kotlin.jvm.internal.Ref

/**
 * The live order: its state as the server reports it, polled by [OrderViewModel], shown in the bottom
 * sheet; cancel with its confirmation, the car chosen by hand, payment change, messages to the driver.
 */
class OrderActivity : BaseActivity() {

    lateinit var binding: ActivityOrderBinding
    /**
     * Built on first access by invoking the closure. The result is cast to OrderViewModel, and the
     * cast throws if the closure returns another type.
     */
    val orderViewModel: OrderViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        OrderActivitySpecialInlinedViewModelDefaultClosure(this, null, null).invoke() as OrderViewModel
    }
    /**
     * Created in onCreate and assigned to the sheet's CoordinatorLayout params. It is null before
     * that.
     */
    var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * Both heights are measured after the first layout pass and stay 0 until then.
     */
    var bottomSheetHeight = 0
    var collapsedHeight = 0
    /**
     * The layout id currently inflated into the panel container. 0 means none, which is also
     * SELECT_CAR's value, so a first SELECT_CAR state neither clears nor inflates anything.
     */
    private var panelLayout = 0
    /**
     * The tips count, shared with each OrderClickListener and read by handleClick. Being an
     * activity field, it keeps its count when the panel is reinflated.
     */
    private val tips = Ref.IntRef()

    override fun createContentView(): View = ActivityOrderBinding.inflate(layoutInflater).also { binding = it }.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackEvent("routing_screen|screen|screen_appeared")
        // The cast requires the sheet's layout params to be CoordinatorLayout params; it throws
        // otherwise.
        bottomSheetBehavior = BottomSheetBehavior<View>().also {
            (binding.bottomSheet.layoutParams as CoordinatorLayout.LayoutParams).behavior = it
        }
        // The heights are read in a posted runnable because the views have no size until they are
        // laid out. collapsedHeight is the cancel row's top offset within the sheet.
        binding.bottomSheet.post {
            bottomSheetHeight = binding.bottomSheet.height
            collapsedHeight = binding.bottomSheetCancel.top
        }
        ViewCompat.setWindowInsetsAnimationCallback(binding.root, OrderActivityInsetsCallback(binding.orderContainer, this))
        binding.back.setOnClickListener { finish() }
        binding.close.setOnClickListener { finish() }
        // The menu fragment is added only on a fresh start, so a recreated activity does not
        // replace the restored one. commitNow makes it present before onCreate goes on.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().replace(R.id.navigation_view, NavigationMenuFragment()).commitNow()
        binding.drawerBtn.setOnClickListener { binding.drawer.openDrawer(GravityCompat.START) }
        binding.btnSearch.setOnClickListener {
            trackEvent("car_selection_screen|search_button|button_clicked")
            orderViewModel.searchCar()
        }
        binding.btnOrderCancel.setOnClickListener { confirmCancel() }
        orderViewModel.cancelDone = OrderActivityOnCreateClosure6x1x2(this)
        orderViewModel.cancelTracker = OrderActivityOnCreateClosure6x3(this)
        orderViewModel.orderState.observe(this, OrderStateObserver(this, binding.bottomSheet, binding.fragmentContainerView,
            binding.locRoot, binding.location, binding.close, binding.btnSearch, binding.rippleSearch, binding.back,
            findViewById(R.id.order_status), binding.dim, binding.orderContainer, binding.bottomSheetCancel))
        // A completed order opens its info screen with the event's value, then closes this screen
        // with RESULT_OK.
        orderViewModel.completeEvent.observe(this) {
            onViewClick(NavigationRout.ORDER_INFO, it)
            setResult(Activity.RESULT_OK)
            finish()
        }
        (intent.getStringExtra(EXTRA) ?: orderViewModel.repository.getOrderState()?.first)?.let { orderViewModel.start(it) } ?: finish()
    }

    /** Cancel asks first; the texts, the analytics and what follows depend on the state. */
    private fun confirmCancel() {
        // state is null before the first value. For texts and analytics that case counts as
        // searching, and it gets the else closures in both choices below.
        val state = orderViewModel.orderState.value?.state
        val searching = state == null || state == OrderState.SEARCHING_DRIVER || state == OrderState.SELECT_CAR
        trackEvent(if (searching) "routing_screen|cancel_button|button_clicked" else "on_the_way_screen|cancel_button|button_clicked")
        // Picks the callback for after cancelling. For example, WAITING_CAR gets 7x4x2 here and
        // 7x6 as back, and SEARCHING_DRIVER gets 7x1x2 and 7x12.
        val done = when (state) {
            OrderState.SELECT_CAR -> OrderActivityOnCreateClosure7x10x2(this)
            OrderState.ACCEPTED_DRIVER, OrderState.WAITING_CAR -> OrderActivityOnCreateClosure7x4x2(this)
            OrderState.GREEN_WAVE, OrderState.WAITING_GREEN_CAR -> OrderActivityOnCreateClosure7x7x2(this)
            OrderState.ON_PLACE -> OrderActivityOnCreateClosure7x9x1(this)
            else -> OrderActivityOnCreateClosure7x1x2(this)
        }
        val back = when (state) {
            OrderState.GREEN_WAVE, OrderState.WAITING_GREEN_CAR -> OrderActivityOnCreateClosure7x3(this)
            OrderState.ACCEPTED_DRIVER, OrderState.WAITING_CAR, OrderState.ON_PLACE -> OrderActivityOnCreateClosure7x6(this)
            else -> OrderActivityOnCreateClosure7x12(this)
        }
        // Confirming cancels through the view model with done. The third and fourth arguments both
        // end in back.
        showCancelDialog(getString(if (searching) R.string.order_cancel_searching else R.string.ride_cancel_text),
            { orderViewModel.cancelOrder(done) }, { back() }, back)
    }

    /** Fills the state's panel in the sheet: the car, the addresses, the payment and their buttons. */
    fun showPanel(container: ViewGroup, wrapper: TaxiOrderStateWrapper) {
        // SELECT_CAR maps to 0, so no layout is inflated; applyState adds the manual car list
        // fragment for that state instead. Any state not listed gets the cancelled layout.
        val layout = when (wrapper.state) {
            OrderState.WAITING_DRIVER_ANSWER, OrderState.CONFIRM_ORDER -> R.layout.fragment_order_driver_check
            OrderState.DRIVER_REJECT -> R.layout.fragment_order_driver_reject
            OrderState.SEARCHING_DRIVER -> R.layout.fragment_order_driver_search
            OrderState.ACCEPTED_DRIVER, OrderState.WAITING_CAR, OrderState.ON_PLACE -> R.layout.fragment_order_driver_waiting
            OrderState.GREEN_WAVE, OrderState.WAITING_GREEN_CAR -> R.layout.fragment_order_driver_waiting_gw
            OrderState.TRIP -> R.layout.fragment_order_trip
            OrderState.COMPLETE -> R.layout.fragment_order_complete
            OrderState.SELECT_CAR -> 0
            else -> R.layout.fragment_order_canceled
        }
        // Consecutive states that share a layout, such as ACCEPTED_DRIVER then WAITING_CAR, keep
        // the same views and listeners; only the texts below are refreshed.
        if (layout != panelLayout) {
            panelLayout = layout
            container.removeAllViews()
            if (layout != 0) LayoutInflater.from(this).inflate(layout, container, true)
            // Each layout holds only some of these views. findViewById returns null for the
            // others, so each safe call skips them.
            container.findViewById<View>(R.id.btn_order_msg)?.setOnClickListener { showBottomDialog(BottomDialog.ORDER_MSG) }
            container.findViewById<View>(R.id.btn_order_cancel)?.setOnClickListener { confirmCancel() }
            container.findViewById<View>(R.id.vPaymentClick)?.setOnClickListener {
                orderViewModel.loadPayments()
                showBottomDialog(BottomDialog.ORDER_PAYMENT, "on_the_way_screen")
            }
            container.findViewById<View>(R.id.btn_order_call)?.setOnClickListener {
                onViewClick(NavigationRout.PHONE, orderViewModel.orderState.value?.driver?.phone)
            }
            // Queues DropRejectWorker with the order id and clears the stored state before
            // finishing, so onCreate's getOrderState fallback cannot resume this order on the next
            // start.
            container.findViewById<View>(R.id.btn_back)?.setOnClickListener {
                DropRejectWorker.enqueue(applicationContext, orderViewModel.orderId)
                orderViewModel.repository.clearOrderState()
                finish()
            }
            container.findViewById<View>(R.id.btn_cancel)?.setOnClickListener { setResult(Activity.RESULT_OK); finish() }
            val quantity = container.findViewById<TextView>(R.id.quantity)
            val decrease = container.findViewById<View>(R.id.decrease_btn)
            val increase = container.findViewById<View>(R.id.increase_btn)
            // The stepper is wired only when all three views exist. The label starts from the
            // shared count, for example 2 after two raises on an earlier panel.
            if (quantity != null && decrease != null && increase != null) {
                val listener = OrderClickListener(this, quantity, decrease, tips, increase)
                decrease.setOnClickListener(listener)
                increase.setOnClickListener(listener)
                quantity.text = tips.element.toString()
            }
        }
        val order = wrapper.order
        val car = wrapper.car
        // A null state leaves the title text null.
        container.findViewById<TextView>(R.id.state_title)?.text = wrapper.state?.let { getString(stateText(it)) }
        container.findViewById<TextView>(R.id.car_model)?.text = car?.model
        container.findViewById<TextView>(R.id.car_color)?.text = car?.color
        container.findViewById<TextView>(R.id.car_number)?.text = car?.number
        // Joins only the parts that are present: a street "A" with a null house number gives "A",
        // and both null give an empty text.
        container.findViewById<TextView>(R.id.address_from)?.text = listOfNotNull(order?.street, order?.house_number).joinToString(", ")
        container.findViewById<TextView>(R.id.address_where)?.text = listOfNotNull(order?.finish_street, order?.finish_house_number).joinToString(", ")
        container.findViewById<TextView>(R.id.payment_value)?.text = order?.cost.formatNumber()
        // A null state shows the cancelled text here.
        container.findViewById<TextView>(R.id.line_1)?.text = getString(stateText(wrapper.state ?: OrderState.CANCELLED))
    }

    companion object {

        /**
         * Several states share one string, such as the four on-the-way states. Any state not
         * listed falls to the cancelled string.
         */
        fun stateText(state: OrderState): Int = when (state) {
            OrderState.SELECT_CAR -> R.string.order_state_select_car
            OrderState.WAITING_DRIVER_ANSWER, OrderState.CONFIRM_ORDER -> R.string.order_state_check
            OrderState.DRIVER_REJECT -> R.string.order_state_reject
            OrderState.SEARCHING_DRIVER -> R.string.order_state_searching
            OrderState.ACCEPTED_DRIVER, OrderState.WAITING_CAR, OrderState.GREEN_WAVE, OrderState.WAITING_GREEN_CAR -> R.string.order_state_on_the_way
            OrderState.ON_PLACE -> R.string.order_state_on_place
            OrderState.TRIP -> R.string.order_state_trip
            OrderState.COMPLETE -> R.string.order_state_complete
            OrderState.PRE_ORDER -> R.string.order_state_pre_order
            else -> R.string.order_state_cancelled
        }

        /** The tips stepper: the decrease button ([anchorView]) lowers the count down to zero, any other raises it. */
        @JvmStatic
        fun handleClick(activity: OrderActivity, labelView: TextView, anchorView: View, counter: Ref.IntRef, targetView: View, v: View) {
            // At 0 the decrease button keeps the count at 0. At 3 it gives 2, and any other button
            // gives 4.
            counter.element = if (v == anchorView) maxOf(0, counter.element - 1) else counter.element + 1
            labelView.text = counter.element.toString()
            // The decrease button is disabled at zero, and every click re-enables targetView.
            anchorView.isEnabled = counter.element > 0
            targetView.isEnabled = true
            activity.trackEvent("on_the_way_screen|tips|button_clicked")
        }

        /** Shows one state of the order: which of the screen's parts are visible, its text, its panel. */
        @JvmStatic
        fun applyState(
            activity: OrderActivity, orderPanel: View, searchPanel: View, map: View, location: LocationButton, close: CloseButton,
            searchCar: SearchCarTaxiButton, route: View, back: BackButton, status: TextView, progress: View, driverInfo: View,
            footer: View, wrapper: TaxiOrderStateWrapper?
        ) {
            val state = wrapper?.state
            // The progress view shows while no state is known, which includes a null wrapper.
            progress.visibility = if (state == null) View.VISIBLE else View.GONE
            if (wrapper == null || state == null) return
            // A pre-order is handed to FutureWorker and the screen closes with RESULT_OK; none of
            // its parts are updated.
            if (state == OrderState.PRE_ORDER) {
                FutureWorker.enqueue(activity.applicationContext)
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
                return
            }
            // Relies on the enum's declaration order: COMPLETE and every constant declared after
            // it count as ended.
            val ended = state.ordinal >= OrderState.COMPLETE.ordinal
            status.text = activity.getString(stateText(state))
            orderPanel.visibility = View.VISIBLE
            map.visibility = View.VISIBLE
            location.visibility = if (ended) View.GONE else View.VISIBLE
            searchPanel.visibility = if (state == OrderState.SELECT_CAR) View.VISIBLE else View.GONE
            searchCar.visibility = searchPanel.visibility
            route.visibility = if (state == OrderState.SEARCHING_DRIVER) View.VISIBLE else View.GONE
            footer.visibility = if (ended || state == OrderState.TRIP || state == OrderState.DRIVER_REJECT) View.GONE else View.VISIBLE
            close.visibility = if (ended) View.VISIBLE else View.GONE
            back.visibility = if (ended) View.GONE else View.VISIBLE
            // The tag check keeps repeated SELECT_CAR values from adding a second fragment.
            // commitAllowingStateLoss lets the commit run even if the value arrives after the
            // state was saved.
            if (state == OrderState.SELECT_CAR && activity.supportFragmentManager.findFragmentByTag(OrderCarsManualFragment.TAG) == null) {
                activity.supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container_view, OrderCarsManualFragment.newInstance(), OrderCarsManualFragment.TAG)
                    .commitAllowingStateLoss()
            }
            // The no-car sheet opens at most once per view model. offerAnswered is set before
            // showing it, so later values with emergency above zero don't reopen it.
            if ((wrapper.emergency ?: 0.0) > 0.0 && !activity.orderViewModel.offerAnswered) {
                activity.orderViewModel.offerAnswered = true
                activity.showBottomDialog(BottomDialog.ORDER_NO_CAR, false)
            }
            // The cast requires driverInfo to be a ViewGroup and throws otherwise.
            activity.showPanel(driverInfo as ViewGroup, wrapper)
        }
    }
}
