package com.syneza.ui.activities

import android.app.Activity
import android.os.Bundle
import android.view.View
import app.ui.binding.OrderInfoBinding
import com.syneza.R
import com.syneza.beans.BottomDialog
import com.syneza.beans.NavigationRout
import com.syneza.beans.OrderHistory
import com.syneza.beans.getName
import com.syneza.utils.formatNumber
import com.syneza.wm.OrderInfoViewModel

/**
 * A past order: its route, car, payment and rating; rate it, repeat it or hide it from the history.
 * The extra is the order or its id.
 */
class OrderInfoActivity : BaseActivity() {

    lateinit var binding: OrderInfoBinding
    private val orderInfoViewModel: OrderInfoViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        OrderInfoActivitySpecialInlinedViewModelDefaultClosure(this, null, null).invoke() as OrderInfoViewModel
    }
    private var history: OrderHistory? = null
    /** What to do once the screen is back from the offline check: 2 thanks for five stars, 3 the rating sheet. */
    private var pending = 0
    private var pendingRating = 0

    /**
     * An order counts as paid once its full total is known.
     */
    val isPaymentCompleted: Boolean get() = history?.totalFull != null

    override fun createContentView(): View = OrderInfoBinding.inflate(layoutInflater).also { binding = it }.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackEvent("order_info_screen|screen|screen_appeared")
        // The history hands the order itself, the live order's end its id
        val id = (intent.getSerializableExtra(EXTRA) as? OrderHistory)?.id ?: intent.getStringExtra(EXTRA) ?: return finish()
        // Only a loaded order is shown; a null value leaves the screen as it is.
        orderInfoViewModel.loadOrder(id)?.observe(this) { it?.let { show(it) } }
        orderInfoViewModel.resultActivity.observe(this) {
            // -1 also opens the ride screen; every value closes this one with RESULT_OK.
            if (it == -1) onViewClick(NavigationRout.RIDE)
            setResult(Activity.RESULT_OK)
            finish()
        }
        binding.btnRepeat.setOnClickListener {
            trackEvent("order_info_screen|repeat_button|button_clicked")
            // A tap before the order has loaded does nothing.
            history?.let { orderInfoViewModel.repeatOrder(it) }
        }
        binding.btnDelete.setOnClickListener {
            trackEvent("order_info_screen|delete_button|button_clicked")
            history?.let {
                // The progress stays on until the result closes the screen.
                binding.deleteProgress.visibility = View.VISIBLE
                orderInfoViewModel.deleteOrder(it)
            }
        }
    }

    private fun show(order: OrderHistory) {
        history = order
        binding.addressFrom.text = order.addressFrom
        binding.addressTo.text = order.addressTo
        binding.timeFrom.text = order.completeTime
        binding.carModel.text = order.car?.model
        binding.carColor.text = order.car?.color
        binding.carNumber.text = order.car?.number
        binding.tariffName.text = order.tariffName
        binding.wishValue.text = order.wish_comment
        binding.paymentValue.text = order.totalFull.formatNumber()
        binding.paymentName.text = order.paymentMethod.getName(this, order.cardPan)
        // An order without a rating shows 0 stars.
        binding.rateBar.stars = order.ratingInfo?.rating ?: 0
        // A rating saved without a comment keeps the thanks shown for it
        order.ratingInfo?.comment?.let { binding.rateComment.text = it }
        binding.rateBar.listener = RatingListener(order, this)
    }

    fun pendingAction(action: Int) {
        pending = action
    }

    fun savePendingRating(stars: Int) {
        pendingRating = stars
    }

    fun showRatingThanks() {
        // A five-star thanks sends 5 with no reasons and no comment.
        orderInfoViewModel.sendFeedback(5, emptyArray(), null)
        binding.rateComment.text = getString(R.string.order_rating_thanks)
    }

    override fun onActivityResult(resultCode: Int) {
        // Any other result leaves the pending action set.
        if (resultCode != Activity.RESULT_OK) return
        when (pending) {
            2 -> showRatingThanks()
            3 -> showBottomDialog(BottomDialog.RATE_HISTORY, pendingRating)
        }
        // Reset, so a pending action runs only once.
        pending = 0
    }
}
