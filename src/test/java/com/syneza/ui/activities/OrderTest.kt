/*
 * Follows an order through the app's screens while control calls make the server play the other
 * side. create posts an order over the API, open shows it in OrderActivity, and each "advance"
 * moves the order one state on. Every check goes through waitFor, which keeps the main looper
 * running with its clock moving until the screen or the server shows the expected state.
 */
package com.syneza.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import com.syneza.R
import com.syneza.repo.net.data.OrderRequest
import com.syneza.repo.workers.FeedbackWorker
import com.syneza.repo.net.data.OrderStateRequest
import com.syneza.ui.widgets.CustomRatingBar
import com.syneza.wm.OrderInfoViewModel
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The live order, its cancel, the car chosen by hand, the driver chat and the rating, against the backend's stand-in. */
@RunWith(RobolectricTestRunner::class)
class OrderTest : SignedInScreenTest() {

    /**
     * Posts a fixed trip from улица Ленина 5 to Садовая улица 8, waits for the first reply and
     * returns the new order's id. A null data or id throws and fails the test. A source of
     * "manual" makes the order wait for a car to be chosen, as aCarIsChosenByHand shows.
     */
    private fun create(source: String? = null) = api.createBillet(OrderRequest(phone, street_from = "улица Ленина", house_from = "5",
        lat_from = 53.2012, lon_from = 50.1031, street_to = "Садовая улица", house_to = "8", lat_to = 53.1971, lon_to = 50.0990,
        order_source = source)).blockingFirst().data!!.id!!

    /** Runs the main looper, its clock going on, until [done] holds. */
    private fun waitFor(done: () -> Boolean) {
        // The limit is ten seconds of wall-clock time. idleFor moves the looper's own clock 50 ms
        // on each pass, so delayed posts such as polling come due, and the short sleep gives
        // background threads time to answer.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
        // Checked once more after the loop, so a timeout fails with an assertion instead of
        // passing unnoticed.
        assertTrue(done())
    }

    private fun open(id: String) = Robolectric.buildActivity(OrderActivity::class.java,
        Intent().putExtra(BaseActivity.EXTRA, id)).setup().get()

    /**
     * Gives null while the view is missing, so a waitFor comparison stays false instead of
     * throwing.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id)?.text?.toString()

    @Test
    fun theOrderIsFollowedToItsEndThenRated() {
        val id = create()
        val order = open(id)
        waitFor { order.text(R.id.order_status) == "Looking for a car" }
        // There is one advance per state, and each is awaited before the next, so no state is
        // passed over unseen.
        for (text in listOf("The car is on its way", "The car is waiting for you", "On the way")) {
            control("advance", "orderId" to id)
            waitFor { order.text(R.id.order_status) == text }
        }
        assertTrue(order.text(R.id.car_model)!!.isNotEmpty())
        // A fourth advance ends the trip, and the screen then finishes and starts
        // OrderInfoActivity.
        control("advance", "orderId" to id)
        waitFor { order.isFinishing }
        val next = shadowOf(order).nextStartedActivity
        assertEquals(OrderInfoActivity::class.java.name, next.component!!.className)

        val info = Robolectric.buildActivity(OrderInfoActivity::class.java, next).setup().get()
        waitFor { info.text(R.id.address_to) == "Садовая улица, 8" }
        val stored = info.getViewModel<OrderInfoViewModel>().loadOrder(id)!!
        // Kept so the wait below needs a new value object, not the one present before the tap.
        val before = stored.value
        (info.findViewById<CustomRatingBar>(R.id.rate_bar).getChildAt(4)).performClick()
        waitFor { stored.value !== before && stored.value?.ratingInfo != null } // the stored order comes back rated
        assertEquals("Thank you for your rating", info.text(R.id.rate_comment))
        // get() blocks on the list of jobs tagged with FeedbackWorker's class name. Exactly one
        // entry must come from the rating, so a second enqueue fails the test.
        val work = WorkManager.getInstance(info).getWorkInfosByTag(FeedbackWorker::class.java.name).get()
        assertEquals(1, work.size)
    }

    @Test
    fun theDrawerButtonOpensTheMenuWithoutTheRowsHiddenHere() {
        val order = open(create())
        // The clickable part of the button is its inner wrapper view.
        order.binding.drawerBtn.findViewById<View>(R.id.wrapper).performClick()
        val drawer = order.binding.drawer
        waitFor { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.START) } // Robolectric draws no frames: each step slides it as one would
        assertEquals(View.GONE, order.findViewById<View>(R.id.menu_item_history).visibility)
        order.findViewById<View>(R.id.menu_item_support).findViewById<View>(R.id.wrapper).performClick()
        assertEquals(SupportActivity::class.java.name, shadowOf(order).nextStartedActivity.component!!.className)
    }

    @Test
    fun cancelAsksFirstThenClosesTheOrder() {
        val id = create()
        val order = open(id)
        waitFor { order.text(R.id.order_status) == "Looking for a car" }
        // The cancel button opens a confirmation dialog, and the order is cancelled only after its
        // yes button.
        order.findViewById<View>(R.id.btn_order_cancel).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes).performClick()
        waitFor { order.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(order).resultCode)
        assertEquals("CANCELLED", api.getOrderState(OrderStateRequest(id)).blockingFirst().data!!.state!!.name)
    }

    @Test
    fun aCarIsChosenByHand() {
        val id = create("manual")
        val order = open(id)
        waitFor { order.text(R.id.order_status) == "Choose a car" }
        val list = order.findViewById<RecyclerView>(R.id.list_car)
        // The list creates a holder for its first row only after the cars arrive and it lays them
        // out.
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        val chosen = list.findViewHolderForAdapterPosition(0)!!.itemView
        val model = chosen.findViewById<TextView>(R.id.car_model).text.toString()
        chosen.findViewById<View>(R.id.driver_click).performClick()
        waitFor { order.text(R.id.order_status) == "The car is on its way" }
        assertEquals(model, order.text(R.id.car_model))
    }

    @Test
    fun aMessageToTheDriverIsSentAndTheReplyShown() {
        val id = create()
        // One advance takes the order to "The car is on its way" before the chat opens.
        control("advance", "orderId" to id)
        val chat = Robolectric.buildActivity(DriverChatActivity::class.java,
            DriverChatActivity.newIntent(org.robolectric.RuntimeEnvironment.getApplication(), id, null, false)).setup().get()
        waitFor { chat.findViewById<View>(R.id.ivSend) != null }
        chat.findViewById<TextView>(R.id.etMessage).setText("Я у подъезда")
        chat.findViewById<View>(R.id.ivSend).performClick()
        // Waits for the server to hold the sent message, so the driver's reply is stored after it.
        waitFor { api.getChatMessages(OrderStateRequest(id)).blockingFirst().data!!.size == 1 }
        control("driverSays", "orderId" to id, "text" to "On my way")
        val list = chat.findViewById<RecyclerView>(R.id.rvMessages)
        waitFor { list.adapter?.itemCount == 2 }
        // Measured unbounded and laid out by hand in a 1000 by 2000 box, since view holders exist
        // only after a layout. Position 1 is the reply, after the user's message at 0.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertEquals("On my way", list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.msgBody).text)
    }
}
