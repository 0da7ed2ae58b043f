/*
 * Drives the history, ride info, pre-order, promo, cards and favourites screens under Robolectric
 * against a TaxiServer started for each test, checking both what the screens show and what the
 * server holds afterwards. setUp signs the test phone in through the API and puts its phone and
 * token on the ApiClient from Koin before any screen opens; tearDown stops the server, Koin and
 * WorkManager's instance so the next test starts afresh. Screens load asynchronously, so every
 * wait goes through until, which runs the main looper while polling. Workers are run directly with
 * params, as WorkManager would run them.
 */
package com.syneza.ui

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.gson.Gson
import com.syneza.beans.Favorite
import com.syneza.beans.FavoriteAddressType
import com.syneza.repo.net.data.FavoriteCreateRequest
import com.syneza.repo.net.data.FavoriteGetRequest
import com.syneza.repo.workers.AddFavoriteWorker
import com.syneza.repo.workers.CardWorker
import com.syneza.repo.workers.EditFavoriteWorker
import com.syneza.repo.workers.ProfileWorker
import com.syneza.ui.activities.FavoritesActivity
import com.syneza.wm.FavoritesViewModel
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import api.TaxiApi
import cf.ApiClient
import com.syneza.App
import com.syneza.R
import com.syneza.beans.User
import com.syneza.repo.TaxiRepository
import com.syneza.repo.db.AppDb
import com.syneza.repo.net.data.AuthRequest
import com.syneza.repo.net.data.OrderRequest
import com.syneza.repo.net.data.TokenRequest
import com.syneza.ui.activities.AddCardActivity
import com.syneza.ui.activities.CardsActivity
import com.syneza.ui.activities.FutureActivity
import com.syneza.ui.activities.HistoryActivity
import com.syneza.ui.activities.MapRideActivity
import com.syneza.ui.activities.OrderInfoActivity
import com.syneza.ui.widgets.CustomRatingBar
import com.syneza.wm.OrderInfoViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.syneza.repo.net.data.PagedRequest
import com.syneza.ui.activities.PromoActivity
import com.syneza.wm.CardsViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
        // The server's URL goes into the api.url property before the first API call.
        server = TaxiServer(stepMillis = 1).start()
        System.setProperty("api.url", server.url)
        // Sign-in takes two steps: authorize makes the server issue a code for the phone, lastCode
        // reads that code from the server's backend, and fetchToken trades it for the token.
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
        // Each test's application starts Koin again, which needs the previous instance stopped;
        // clearing WorkManager's delegate drops the previous test's instance the same way.
        stopKoin()
        WorkManagerImpl.setDelegate(null)
    }

    /**
     * Polls for up to 10 seconds, running the main looper's pending tasks and sleeping 5 ms
     * between checks; the closing assertTrue checks once more, so a condition that never holds
     * fails the test after the timeout.
     */
    private fun until(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!what() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(what())
    }

    /**
     * Creates ride i and returns its id; the start house is i and the start latitude grows 0.001
     * per ride, so order(20) starts at house 20 and latitude 53.22, while every ride ends at house
     * 8.
     */
    private fun order(i: Int, time: String? = null) = api.createBillet(OrderRequest(phone, street_from = "улица Ленина", house_from = "$i",
        lat_from = 53.2 + i * 0.001, lon_from = 50.1, street_to = "Садовая улица", house_to = "8", lat_to = 53.1971, lon_to = 50.0990,
        time = time)).blockingFirst().data!!.id

    /**
     * Sends an empty POST to a control path of the server; callers ignore the response code it
     * returns.
     */
    private fun post(path: String) = (URL(server.url + path).openConnection() as HttpURLConnection).run { requestMethod = "POST"; responseCode }

    /**
     * Each call gives the worker a fresh single-thread executor; the progress and foreground
     * updaters throw, so a worker that reports either one fails.
     */
    private fun params(data: Data) = Executors.newSingleThreadExecutor().let { io ->
        WorkerParameters(UUID.randomUUID(), data, emptyList(), WorkerParameters.RuntimeExtras(), 0, io, WorkManagerTaskExecutor(io),
            WorkerFactory.getDefaultWorkerFactory(), ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() },
            ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() })
    }

    /**
     * Tests pass a null id with AddFavoriteWorker and the server's id with EditFavoriteWorker;
     * only the id and the comment vary.
     */
    private fun favorite(id: String?, comment: String?) = Data.Builder().putString("favorite.request", Gson().toJson(FavoriteCreateRequest(id,
        53.2001, 50.1002, FavoriteAddressType.HOME, Favorite.AddressInfo(street = "улица Ленина", house = "1", comment = comment)))).build()

    /** Opens the history's first ride as a tap does, once the history holds [count] rides; gives its info screen. */
    private lateinit var history: HistoryActivity

    /**
     * Keeps the history activity in history for tests that return to it. Waits for count rows and
     * for row 0 to be bound, taps its root, builds the info screen from the intent that tap
     * started, and waits until the finish address has loaded.
     */
    private fun openFirstRide(count: Int): OrderInfoActivity {
        val activity = Robolectric.buildActivity(HistoryActivity::class.java).setup().get().also { history = it }
        val list = activity.findViewById<RecyclerView>(R.id.orders_list)
        until { (list.adapter?.itemCount ?: 0) == count }
        until { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.root).performClick()
        val info = Robolectric.buildActivity(OrderInfoActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        until { info.findViewById<TextView>(R.id.address_to).text.toString() == "Садовая улица, 8" }
        return info
    }

    @Test
    fun historyLoadsItsFirstPageThenTheNextAndARideIsRepeated() {
        repeat(21) { order(it) }
        val info = openFirstRide(21)
        // Row 0 is ride 20, the last one created, so the history lists the newest ride first.
        assertEquals("улица Ленина, 20", info.findViewById<TextView>(R.id.address_from).text.toString())
        assertEquals("Cash", info.findViewById<TextView>(R.id.payment_name).text.toString())
        // Repeating finishes the info screen and starts the ride screen, whose billet takes the
        // start street, house 20 and finish house 8.
        info.findViewById<View>(R.id.btn_repeat).performClick()
        until { info.isFinishing }
        val ride = Robolectric.buildActivity(MapRideActivity::class.java, shadowOf(info).nextStartedActivity).setup().get()
        val billet = ride.rideViewModel.fetchBillet()!!
        until { billet.value?.finishStreet == "Садовая улица" }
        assertEquals(listOf("улица Ленина", "20", "8"), billet.value!!.run { listOf(street, houseNumber, finishHouseNumber) })
    }

    @Test
    fun theFeedbackSheetSendsTheProblemsChosen() {
        order(1)
        val info = openFirstRide(1)
        // Tapping the third star opens the feedback sheet under the tag RATE_HISTORY.
        info.findViewById<CustomRatingBar>(R.id.rate_bar).getChildAt(2).performClick()
        until { info.supportFragmentManager.findFragmentByTag("RATE_HISTORY")?.view != null }
        val sheet = info.supportFragmentManager.findFragmentByTag("RATE_HISTORY")!!.requireView()
        // Choosing the behaviour tag and then sending must leave exactly that one theme on the
        // order's rating.
        sheet.findViewById<View>(R.id.tag_behavior).findViewById<View>(R.id.tag_text).performClick()
        sheet.findViewById<View>(R.id.btn_comment).findViewById<View>(R.id.wrapper).performClick()
        assertEquals(listOf("Driver's behaviour"), info.getViewModel<OrderInfoViewModel>().loadOrder("")!!.value!!.ratingInfo!!.themes)
    }

    @Test
    fun aHiddenRideLeavesTheHistory() {
        order(1)
        // Ride 2 is the newer, so it is the one openFirstRide opens and deletes.
        val hidden = order(2)
        val info = openFirstRide(2)
        info.findViewById<View>(R.id.btn_delete).performClick()
        until { info.isFinishing }
        val stored = Callable { GlobalContext.get().get<AppDb>().favoritesDao.getAll().map { it.id } } // Room's reads stay off the main thread
        val io = Executors.newSingleThreadExecutor()
        until { hidden !in io.submit(stored).get() } // the local copy goes too
        shadowOf(history).receiveResult(info.intent, shadowOf(info).resultCode, shadowOf(info).resultIntent) // the history is back at once
        val list = history.findViewById<RecyclerView>(R.id.orders_list)
        until { list.adapter?.itemCount == 1 }
        assertTrue(api.getHistoryPaged(PagedRequest(pageNumber = 1, rowCount = 20)).blockingFirst().data!!.none { it.id == hidden })
    }

    @Test
    fun anExpiredTokenSendsHistoryToSignIn() {
        order(1)
        // Expires the token on the server, so the history screen's request fails and must send the
        // user to AuthActivity.
        post("control/expire?token=$token")
        val activity = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        until { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("com.syneza.ui.activities.AuthActivity", shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aCancelledPreOrderLeavesAndClosesTheScreen() {
        val id = order(1, "01-01-2030 10:00")
        val orders = api.futureOrders.blockingFirst().data!!
        // Saved on its own thread and joined, so the local rows exist before the screen reads
        // them.
        Thread { repo.savePreOrders(orders) }.apply { start(); join() }
        val activity = Robolectric.buildActivity(FutureActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.orders_list)
        until { list.findViewHolderForAdapterPosition(0) != null }
        // Cancelling asks for confirmation; the yes button of the latest dialog confirms, and the
        // screen then finishes.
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
        // WRONG must be refused with the error shown; START is then applied and hides the error
        // again.
        code.text = "WRONG"
        activity.findViewById<View>(R.id.btn_apply).findViewById<View>(R.id.wrapper).performClick()
        val error = activity.findViewById<TextView>(R.id.promo_error)
        until { error.visibility == View.VISIBLE }
        assertEquals("Промокод не найден", error.text.toString())
        code.text = "START"
        activity.findViewById<View>(R.id.btn_apply).findViewById<View>(R.id.wrapper).performClick()
        until { activity.findViewById<TextView>(R.id.promo_value).text.toString() == "START" }
        assertEquals(View.GONE, error.visibility)
        // The applied code shows in place of the code field
        assertTrue(activity.findViewById<View>(R.id.promo_value).isShown)
        assertFalse(code.isShown)
    }

    private fun addCard(): String {
        val controller = Robolectric.buildActivity(AddCardActivity::class.java).setup()
        val text = controller.get().findViewById<TextView>(R.id.text)
        assertEquals(R.id.root, (text.parent as View).id) // the screen's own text, under the fields
        assertEquals(View.GONE, controller.get().findViewById<View>(R.id.menu_ready).visibility) // no dead button in the toolbar
        until { text.text.contains("Привязка карты") }
        controller.get().findViewById<View>(R.id.btn_add_card).findViewById<View>(R.id.wrapper).performClick()
        until { controller.get().isFinishing }
        // Takes the last card the server lists as the one just added.
        return api.user.blockingFirst().data!!.cards!!.last().paymentToken!!
    }

    @Test
    fun aCardIsAddedMadeMainAndDeleted() {
        // Gives the phone a contract with id D-17, which becomes the contract row in the cards
        // list.
        post("control/contract?phone=$phone&id=D-17")
        val first = addCard()
        val second = addCard()
        val cards = GlobalContext.get().get<CardsViewModel>()
        var user: User? = null
        // observeForever needs no lifecycle owner and keeps user at the latest profile for each
        // later wait.
        cards.fetchUser()!!.observeForever { user = it }
        until { user?.cards?.size == 2 }
        val list = Robolectric.buildActivity(CardsActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.list)
        until { list.adapter?.itemCount == 5 } // the two cards, the contract, cash, tips
        // RecyclerView binds only the rows on screen, so each row is scrolled to and waited for
        // before it is read.
        val row = { i: Int -> list.scrollToPosition(i); until { list.findViewHolderForAdapterPosition(i) != null }; list.findViewHolderForAdapterPosition(i)!!.itemView }
        assertEquals(View.GONE, row(1).findViewById<View>(R.id.error).visibility)
        // "Valid:" shows on the contract's row only
        assertEquals(listOf(false, false, true, false), (0..3).map { row(it).findViewById<View>(R.id.c_enable).isShown })
        assertEquals("Mon,Tue,Wed,Thu,Fri,Sat,Sun", row(2).findViewById<TextView>(R.id.c_enable_days).text.toString())
        // The tips row saves the gratuity
        row(4).findViewById<View>(R.id.increase_btn).performClick()
        val work = WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication())
        // single fails the test unless the tap queued exactly one ProfileWorker; its input is read
        // off the main thread and the worker then runs directly.
        val id = work.getWorkInfosByTag(ProfileWorker::class.java.name).get().single().id
        // What the tap queued, run as WorkManager would once online
        val input = Executors.newSingleThreadExecutor().submit<Data> { work.workDatabase.workSpecDao().getWorkSpec(id.toString())!!.input }.get()
        ProfileWorker(RuntimeEnvironment.getApplication(), params(input), repo).createWork().blockingGet()
        until { api.user.blockingFirst().data!!.gratuity == 10 }
        // Making the first card main must show as the profile's payment token and as the main flag
        // on the first card only.
        cards.setMainCard(first)
        until { user?.paymentToken == first }
        assertEquals(listOf(true, false), user!!.cards!!.map { it.main })
        // The deletion is completed by running CardWorker with the card's token, as WorkManager
        // would.
        cards.deleteCard(second)
        CardWorker(RuntimeEnvironment.getApplication(), params(Data.Builder().putString("card.token", second).build()), repo).createWork().blockingGet()
        until { user?.cards?.size == 1 }
        assertEquals(listOf(first), api.user.blockingFirst().data!!.cards!!.map { it.paymentToken })
    }

    @Test
    fun aFavouriteIsAddedEditedAndDeleted() {
        val app = RuntimeEnvironment.getApplication()
        // Adds the home favourite through the worker before the screen opens, so row 0 shows it
        // once loaded.
        AddFavoriteWorker(app, params(favorite(null, null)), repo).createWork().blockingGet()
        val activity = Robolectric.buildActivity(FavoritesActivity::class.java).setup().get()
        val list = { activity.findViewById<RecyclerView>(R.id.favorites_list) }
        val home = { list()?.findViewHolderForAdapterPosition(0)?.itemView }
        until { home()?.findViewById<View>(R.id.address_value_label)?.visibility == View.VISIBLE }
        val id = api.getFavorites(FavoriteGetRequest(null)).blockingFirst().data!!.addressList!!.single().id
        EditFavoriteWorker(app, params(favorite(id, "Подъезд 2")), repo).createWork().blockingGet()
        until { home()?.findViewById<TextView>(R.id.address_value_label_2)?.text.toString() == "Подъезд 2" }
        GlobalContext.get().get<FavoritesViewModel>().deleteFavorite(id)
        // Deletion shows as row 0's address label turning GONE, after which the server lists no
        // favourites.
        until { home()?.findViewById<View>(R.id.address_value_label)?.visibility == View.GONE }
        assertTrue(api.getFavorites(FavoriteGetRequest(null)).blockingFirst().data!!.addressList!!.isEmpty())
    }
}
