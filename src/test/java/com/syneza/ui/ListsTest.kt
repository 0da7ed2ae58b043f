package com.syneza.ui

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
import api.TaxiApi
import cf.ApiClient
import com.syneza.App
import com.syneza.R
import com.syneza.beans.User
import com.syneza.repo.TaxiRepository
import com.syneza.repo.net.data.AuthRequest
import com.syneza.repo.net.data.OrderRequest
import com.syneza.repo.net.data.TokenRequest
import com.syneza.ui.activities.AddCardActivity
import com.syneza.ui.activities.FutureActivity
import com.syneza.ui.activities.HistoryActivity
import com.syneza.ui.activities.PromoActivity
import com.syneza.wm.CardsViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.TaxiServer
import java.net.HttpURLConnection
import java.net.URL

/** History, pre-orders, promo and cards as their screens run them, against the backend's stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ListsTest {
    private lateinit var server: TaxiServer
    private val phone = "89270005566"
    private lateinit var token: String
    private val api get() = GlobalContext.get().get<TaxiApi>()
    private val repo get() = GlobalContext.get().get<TaxiRepository>()

    @Before
    fun setUp() {
        server = TaxiServer(stepMillis = 1).start()
        System.setProperty("api.url", server.url)
        api.authorize("hash0000000", AuthRequest(phone)).blockingFirst()
        token = api.fetchToken(TokenRequest(phone, server.backend.lastCode(phone))).blockingFirst().data!!.token!!
        // WorkManager asks for a validated network before it runs the card's worker
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        GlobalContext.get().get<ApiClient>().apply { this.phone = this@ListsTest.phone; this.token = this@ListsTest.token }
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("api.url")
        stopKoin()
        WorkManagerImpl.setDelegate(null)
    }

    private fun until(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!what() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(what())
    }

    private fun order(i: Int, time: String? = null) = api.createBillet(OrderRequest(phone, street_from = "улица Ленина", house_from = "$i",
        lat_from = 53.2 + i * 0.001, lon_from = 50.1, time = time)).blockingFirst().data!!.id

    private fun post(path: String) = (URL(server.url + path).openConnection() as HttpURLConnection).run { requestMethod = "POST"; responseCode }

    @Test
    fun historyLoadsItsFirstPageThenTheNextAndOpensAnOrder() {
        repeat(21) { order(it) }
        val activity = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.orders_list)
        until { (list.adapter?.itemCount ?: 0) == 21 }
        until { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.root).performClick()
        assertEquals("com.syneza.ui.activities.OrderInfoActivity", shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun anExpiredTokenSendsHistoryToSignIn() {
        order(1)
        post("control/expire?token=$token")
        val activity = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        until { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("com.syneza.ui.activities.AuthActivity", shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aCancelledPreOrderLeavesAndClosesTheScreen() {
        val id = order(1, "2030-01-01 10:00:00")
        val orders = api.futureOrders.blockingFirst().data!!
        Thread { repo.savePreOrders(orders) }.apply { start(); join() }
        val activity = Robolectric.buildActivity(FutureActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.orders_list)
        until { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_cancel).findViewById<View>(R.id.wrapper).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes).performClick()
        until { activity.isFinishing }
        assertTrue(api.futureOrders.blockingFirst().data!!.none { it.id == id })
    }

    @Test
    fun aWrongPromoCodeIsRefusedAndARightOneApplied() {
        val activity = Robolectric.buildActivity(PromoActivity::class.java).setup().get()
        until { activity.findViewById<View>(R.id.btn_apply) != null }
        val code = activity.findViewById<TextView>(R.id.promo_et)
        code.text = "WRONG"
        activity.findViewById<View>(R.id.btn_apply).findViewById<View>(R.id.wrapper).performClick()
        val error = activity.findViewById<TextView>(R.id.promo_error)
        until { error.visibility == View.VISIBLE }
        assertEquals("Промокод не найден", error.text.toString())
        code.text = "START"
        activity.findViewById<View>(R.id.btn_apply).findViewById<View>(R.id.wrapper).performClick()
        until { activity.findViewById<TextView>(R.id.promo_value).text.toString() == "START" }
        assertEquals(View.GONE, error.visibility)
    }

    private fun addCard(): String {
        val controller = Robolectric.buildActivity(AddCardActivity::class.java).setup()
        val text = controller.get().findViewById<TextView>(R.id.text)
        until { text.text.contains("Привязка карты") }
        controller.get().findViewById<View>(R.id.btn_add_card).findViewById<View>(R.id.wrapper).performClick()
        until { controller.get().isFinishing }
        return api.user.blockingFirst().data!!.cards!!.last().paymentToken!!
    }

    @Test
    fun aCardIsAddedAndMadeMain() {
        val first = addCard()
        addCard()
        val cards = GlobalContext.get().get<CardsViewModel>()
        var user: User? = null
        cards.fetchUser()!!.observeForever { user = it }
        until { user?.cards?.size == 2 }
        cards.setMainCard(first)
        until { user?.paymentToken == first }
        assertEquals(listOf(true, false), user!!.cards!!.map { it.main })
    }
}
