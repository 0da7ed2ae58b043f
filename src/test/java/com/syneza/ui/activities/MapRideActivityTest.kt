/*
 * Drives the ride setup screen against a local TaxiServer with a signed-in user. open() stores the
 * user with a chosen payment method and a draft route, optionally with a time and stored tariffs.
 * It builds the screen and waits for the fare list. Tests then tap fares and sheets or call the
 * view model, send the order with the next button, and check dialogs, the started order screen, or
 * the request the server stored through placed(). Tests that reuse the server's orders or contract
 * rely on setUp and tearDown giving each test its own server, sign-in and Koin graph.
 */
package com.syneza.ui.activities

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import com.syneza.ui.fragments.bottom.PointsBottomFragment
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import com.syneza.ui.widgets.CheckableTagView
import com.syneza.ui.widgets.ChildSeatView
import com.syneza.ui.fragments.bottom.TimeBottomFragment
import java.util.Calendar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
import api.TaxiApi
import app.adapters.TariffAdapter
import cf.ApiClient
import com.syneza.App
import com.syneza.R
import com.syneza.beans.Billet
import com.syneza.beans.NavigationRout
import com.syneza.beans.PaymentType
import com.syneza.beans.Tariff
import com.syneza.repo.TaxiRepository
import com.syneza.repo.net.data.AuthRequest
import com.syneza.repo.net.data.CalcRequest
import com.syneza.repo.net.data.FareRequest
import com.syneza.repo.net.data.OrderStateRequest
import com.syneza.repo.net.data.TokenRequest
import com.syneza.utils.formatDashDateTime
import gms.PlayServicesStandIn
import gms.ShadowGooglePlayServicesUtilLight
import gms.StandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import com.syneza.wm.RideMapViewModel
import server.TaxiServer

/** The ride setup against the backend's stand-in: prices for the route, the tariff's rules, the order and its outcomes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, shadows = [ShadowGooglePlayServicesUtilLight::class])
class MapRideActivityTest {
    private lateinit var server: TaxiServer
    private lateinit var api: TaxiApi
    private lateinit var repo: TaxiRepository
    private val phone = "89270005566"
    /**
     * The two route points used for the draft and for direct price requests.
     */
    private val start = CalcRequest.Coordinate(53.2001, 50.1002)
    private val finish = CalcRequest.Coordinate(53.1958, 50.0951)

    @Before
    fun setUp() {
        server = TaxiServer(stepMillis = 600_000).start()
        System.setProperty("api.url", server.url)
        api = GlobalContext.get().get()
        api.authorize("hash0000000", AuthRequest(phone)).blockingFirst()
        val token = api.fetchToken(TokenRequest(phone, server.backend.lastCode(phone))).blockingFirst().data!!.token
        // The qualified this@ form is needed because inside apply the bare name would mean the
        // client's own phone.
        GlobalContext.get().get<ApiClient>().apply { this.phone = this@MapRideActivityTest.phone; this.token = token }
        repo = GlobalContext.get().get()
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("api.url")
        stopKoin()
        WorkManagerImpl.setDelegate(null)
    }

    /**
     * Runs the block on a new thread and joins it, so the work is finished before the caller goes
     * on.
     */
    private fun background(block: () -> Unit) = Thread(block).apply { start(); join() }

    /**
     * Polls for up to 10 seconds, idling the main looper and sleeping 5 ms each pass, then asserts
     * the condition a last time.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(done())
    }

    /** The screen for a route from Lenina 1 to Sadovaya 3, the user paying as given, once the prices are in; [stored]: the tariffs too. */
    private fun open(payment: PaymentType, time: String? = null, stored: Boolean = false): MapRideActivity {
        background {
            // The draft's route, the optional time and the user's payment method are written
            // before the screen starts, since the screen reads the draft when it opens.
            if (stored) repo.getFareTariffRx(FareRequest(start.latitude, start.longitude)).blockingGet().data?.let { repo.saveTariffs(it) } // as TariffWorker does
            repo.saveUser(api.getUser().blockingFirst().data!!.copy(paymentMethod = payment))
            repo.rewriteBillet("test", Billet(phone = phone, city = "Синезаевск", street = "улица Ленина", houseNumber = "1",
                lat = start.latitude, lon = start.longitude, finishStreet = "Садовая улица", finishHouseNumber = "3",
                finishLat = finish.latitude, finishLon = finish.longitude, time = time), null, null)
        }
        val activity = Robolectric.buildActivity(MapRideActivity::class.java).setup().get()
        // The test expects five fares for this route. A tariff on the draft shows that the prices
        // have been applied.
        waitFor { activity.binding.listFares.adapter!!.itemCount == 5 && activity.rideViewModel.fetchBillet()?.value?.tariff != null }
        return activity
    }

    private fun order(activity: MapRideActivity) {
        activity.findViewById<View>(R.id.btn_next).performClick()
    }

    /**
     * Throws if the view model has no draft yet.
     */
    private fun billet(activity: MapRideActivity) = activity.rideViewModel.fetchBillet()!!.value!!

    /**
     * The panel's child seat, option and comment values; tests check whether each is shown.
     */
    private val rideValues = listOf(R.id.children_value, R.id.option_value, R.id.comment_value)

    @Test
    fun pricesForTheRouteAndACashOrderOpenTheLiveOrder() {
        val activity = open(PaymentType.CASH)
        // The same route is priced directly through the API. Each cost is formatted as "%.0f"
        // (249.6 becomes "250"), and both sides are sorted so the list's order does not matter.
        val prices = api.calculateFare(CalcRequest(listOf(start, finish), PaymentType.CASH)).blockingFirst().data!!.costs!!
        val list = activity.binding.listFares
        // measure(0, 0) asks for any size; the 1000 by 3000 layout then creates a view for each
        // fare.
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        val shown = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.fare_cost).text.toString() }
        assertEquals(prices.map { "%.0f".format(it.cost) }.sorted(), shown.sorted())
        // Nothing chosen: no seat count ("0"), option or comment shows on the panel.
        assertEquals(listOf(false, false, false), rideValues.map { activity.findViewById<View>(it).isShown })

        // The first fare other than the draft's current one, so the click must change the draft's
        // tariff.
        val chosen = (list.adapter as TariffAdapter).items.first { it.tariff.id != billet(activity).tariff }
        list.findViewHolderForAdapterPosition((list.adapter as TariffAdapter).items.indexOf(chosen))!!.itemView
            .findViewById<View>(R.id.root).performClick()
        waitFor { billet(activity).tariff == chosen.tariff.id }
        order(activity)
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("com.syneza.ui.activities.OrderActivity", intent.component!!.className)
        // The order screen's intent carries the order id. The server's state for that id must name
        // the chosen tariff.
        val id = intent.getStringExtra(BaseActivity.EXTRA)!!
        assertEquals(chosen.tariff.id, api.getOrderState(OrderStateRequest(id)).blockingFirst().data!!.order!!.tariff)
    }

    @Test
    fun aStopAddedOnTheMapAndEditedFromThePointsSheetReplacesThatStop() {
        val activity = open(PaymentType.CASH)
        // Each call opens the points sheet anew and idles, so the fragment transaction has run
        // before the view is read.
        fun sheet(): View {
            activity.binding.points.findViewById<View>(R.id.wrapper).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            return (activity.supportFragmentManager.findFragmentByTag("RIDE_POINTS") as PointsBottomFragment).requireView()
        }
        sheet().findViewById<View>(R.id.btn_add).performClick() // the map editor, on the destination: Sadovaya 3
        val map = Robolectric.buildActivity(MapEditActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val where = map.findViewById<TextView>(R.id.address_where)
        // A non-empty address shows the map editor has resolved its point before the stop is
        // added.
        waitFor { where.text.isNotEmpty() }
        map.findViewById<View>(R.id.enable).performClick()
        waitFor { billet(activity).points?.size == 1 }
        val rows = sheet().findViewById<RecyclerView>(R.id.points_list)
        waitFor { rows.findViewHolderForAdapterPosition(0) != null }
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(EditPointActivity::class.java.name, next.component!!.className)
        val edit = Robolectric.buildActivity(EditPointActivity::class.java, next).setup().get()
        // The edit screen opens prefilled with the stop added from the map, city first.
        assertEquals("Синезаевск, Садовая улица, 3", edit.findViewById<EditText>(R.id.current_address).text.toString())
        edit.findViewById<EditText>(R.id.current_address).setText("Автовокзал")
        val list = edit.findViewById<RecyclerView>(R.id.address_list)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
        list.getChildAt(0).findViewById<View>(R.id.wrapper).performClick()
        waitFor { edit.isFinishing }
        // The edited stop replaces the old one instead of being added, so the list holds exactly
        // one label.
        waitFor { billet(activity).points?.map { it.label } == listOf("Автовокзал") }
    }

    /**
     * A POST to the server's control path grants contract D-17 to this phone. The orders later
     * check that id, and the response code is returned but not checked.
     */
    private fun grantContract() = (java.net.URL("${server.url}control/contract?phone=$phone&id=D-17").openConnection()
        as java.net.HttpURLConnection).apply { requestMethod = "POST" }.responseCode

    @Test
    fun bridgeFaresRefuseTheCardAndPromoFaresTheContract() {
        grantContract()
        val activity = open(PaymentType.CASH)
        // The payment sheet says why a promo fare refuses the contract's row
        activity.findViewById<View>(R.id.btn_payment_click).performClick()
        val sheet = sheet(activity, "RIDE_PAYMENT").requireView()
        // Three payment rows; the third is the contract row, as the contract test below also uses
        // index 2.
        waitFor { sheet.findViewById<ViewGroup>(R.id.money_container).childCount == 3 }
        // Chosen with no idle in between, so no late price list puts an offered fare back first
        activity.onViewClick(NavigationRout.FARE, Tariff(id = "PROMO"))
        sheet.findViewById<ViewGroup>(R.id.money_container).getChildAt(2).findViewById<View>(R.id.wrapper).performClick()
        assertEquals("The promo fare can't be paid by contract", sheet.findViewById<TextView>(R.id.error_title).text.toString())

        // The payment method is set on the draft directly and the fare is chosen through
        // onViewClick. In both cases the draft must fall back to cash as its downgraded method.
        billet(activity).paymentMethod = PaymentType.CARD
        activity.onViewClick(NavigationRout.FARE, Tariff(id = "BRIDGE"))
        assertEquals(PaymentType.CASH, billet(activity).downgradedPaymentMethod)

        billet(activity).paymentMethod = PaymentType.CONTRACT
        activity.onViewClick(NavigationRout.FARE, Tariff(id = "PROMO"))
        assertEquals(PaymentType.CASH, billet(activity).downgradedPaymentMethod)
    }

    @Test
    fun aContractIsRefusedWhereTheCostsSayItIsNotAvailable() {
        val activity = open(PaymentType.CONTRACT)
        // setOf(false) requires every cost state to be false and at least one to exist, since an
        // empty map would give an empty set.
        assertEquals(setOf(false), activity.rideViewModel.getCostsState().value!!.values.toSet())
        waitFor { billet(activity).downgradedPaymentMethod == PaymentType.CASH }
        order(activity)
        // Even with the contract refused, the order still goes through as cash and starts the next
        // screen.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
    }

    @Test
    fun pricesAreAskedAgainOnlyWhenTheRequestChanged() {
        // The view model is built alone, with no screen, and each non-null price list it publishes
        // counts as one load.
        val model = RideMapViewModel(repo)
        var loads = 0
        model.getCalcListWrapper().observeForever { if (it != null) loads++ }
        val billet = Billet(phone = phone, lat = start.latitude, lon = start.longitude, finishLat = finish.latitude, finishLon = finish.longitude)
        model.calc(billet, null)
        waitFor { loads == 1 }
        // An equal copy must not trigger a load, while a new destination must. The equal copy is
        // sent first, so a load for it would push the count to three.
        model.calc(billet.copy(), null)
        model.calc(billet.copy(finishLat = 53.1971, finishLon = 50.099), null)
        waitFor { loads == 2 }
        // Waits and idles once more, so a late third load would still be counted before the
        // assertion.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, loads)
    }

    @Test
    fun aCardThatCantBeChargedShowsThePaymentError() {
        val activity = open(PaymentType.CARD)
        order(activity)
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.text)?.text == "Карта не привязана" }
        // The failed charge must leave the screen in place, with no activity started.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aPreOrderWhoseTimePassedIsDroppedALaterOneIsPlaced() {
        // The time is one hour (3_600_000 ms) in the past, so the order is refused. The second
        // screen uses two hours (7_200_000 ms) ahead and must be stored as a pre-order.
        val activity = open(PaymentType.CASH, (System.currentTimeMillis() - 3_600_000).formatDashDateTime())
        order(activity)
        // The order's answer (which also clears the draft) has come before the next draft is written
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text == "The chosen time has passed" }
        assertNull(shadowOf(activity).nextStartedActivity)

        val later = open(PaymentType.CASH, (System.currentTimeMillis() + 7_200_000).formatDashDateTime())
        order(later)
        waitFor { shadowOf(later).peekNextStartedActivity() != null }
        val id = shadowOf(later).nextStartedActivity.getStringExtra(BaseActivity.EXTRA)!!
        assertEquals("PRE_ORDER", api.getOrderState(OrderStateRequest(id)).blockingFirst().data!!.state!!.name)
    }

    @Test
    fun googlePayIsCancelledByDefaultAndAPaymentSetByTheTestPlacesTheOrder() {
        // StandIn.install is called before the screen is built. The first order must then end in
        // the payment error dialog, without the order screen.
        StandIn.install(RuntimeEnvironment.getApplication())
        val activity = open(PaymentType.GOOGLE_PAY)
        order(activity)
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.text)?.text == activity.getString(R.string.payment_error_google) }
        assertNull(shadowOf(activity).nextStartedActivity)
        // The wallet's recorded request must carry a totalPrice field.
        assertTrue(PlayServicesStandIn.wallet.requests.last().contains("\"totalPrice\""))

        // With a payment JSON holding a tokenization token set on PlayServicesStandIn.wallet, the
        // second order must start the next screen.
        PlayServicesStandIn.wallet.payment = """{"paymentMethodData":{"tokenizationData":{"token":"tok-42"}}}"""
        order(activity)
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
    }

    @Test
    fun theTimeSheetSetsTheRideTime() {
        val activity = open(PaymentType.CASH)
        activity.findViewById<View>(R.id.btn_time_click).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("RIDE_TIME") as TimeBottomFragment
        val view = sheet.requireView()
        view.findViewById<NumberPicker>(R.id.date).value = 1
        view.findViewById<NumberPicker>(R.id.hrs).value = 10
        view.findViewById<NumberPicker>(R.id.min).value = 6
        sheet.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        // Tomorrow at 10:30 with seconds and milliseconds cleared, formatted the way the draft
        // stores its time.
        val expected = Calendar.getInstance().apply { add(Calendar.DATE, 1); set(Calendar.HOUR_OF_DAY, 10); set(Calendar.MINUTE, 30)
            set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis.formatDashDateTime()
        assertEquals(expected, billet(activity).time)
        assertTrue(activity.rideViewModel.isFuture())
    }

    /** The stored request of the order the screen placed. */
    private fun placed(activity: MapRideActivity): com.google.gson.JsonObject {
        // peek leaves the intent in place, and nextStartedActivity then takes it. The order id in
        // its extra selects the request the server stored.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        return server.backend.orders[shadowOf(activity).nextStartedActivity.getStringExtra(BaseActivity.EXTRA)]!!.req
    }

    private fun sheet(activity: MapRideActivity, dialog: String): DialogFragment {
        // Idles so pending fragment transactions have run. The cast fails if no dialog with that
        // tag is showing.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentByTag(dialog) as DialogFragment
    }

    private fun tap(activity: MapRideActivity, tariff: String) {
        val list = activity.binding.listFares
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        // Lays out the list so every row has a view holder. An unknown tariff gives index -1, a
        // null holder, and a failure on !!.
        list.findViewHolderForAdapterPosition((list.adapter as TariffAdapter).items.indexOfFirst { it.tariff.id == tariff })!!.itemView
            .findViewById<View>(R.id.root).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theOptionsSheetsSeatsOptionAndCommentReachTheOrderAndThePanelShowsNames() {
        // stored = true saves the tariffs first. The options sheet must then build three seat
        // rows.
        val activity = open(PaymentType.CASH, stored = true)
        activity.findViewById<View>(R.id.btn_option_click).performClick()
        val options = sheet(activity, "RIDE_OPTIONS").requireView()
        waitFor { options.findViewById<ViewGroup>(R.id.seats_container).childCount == 3 }
        (options.findViewById<ViewGroup>(R.id.seats_container).getChildAt(1) as ChildSeatView).findViewById<View>(R.id.increase_btn).performClick()
        (options.findViewById<ViewGroup>(R.id.additional_container).getChildAt(0) as CheckableTagView).findViewById<View>(R.id.tag_text).performClick()
        options.findViewById<View>(R.id.btn_comment_click).performClick()
        // The comment sheet is given text and closed, and then the options sheet is closed.
        sheet(activity, "RIDE_COMMENT").apply { requireView().findViewById<EditText>(R.id.tag).setText("Подъезд 2") }.dismiss()
        sheet(activity, "RIDE_OPTIONS").dismiss()
        // The panel names the option the sheet sends by id.
        waitFor { activity.findViewById<TextView>(R.id.option_value).text.toString() == "Детское кресло" }
        // With a seat, an option and a comment chosen, all three panel values must now show.
        assertEquals(listOf(true, true, true), rideValues.map { activity.findViewById<View>(it).isShown })
        order(activity)
        val req = placed(activity)
        assertEquals("Подъезд 2", req.get("wish_comment").asString)
        // Compared as a string, so the field order and the order of seats and options must match
        // exactly.
        assertEquals("""[{"id":"BABY_SEAT","count":1,"type":"childseat"},{"id":"CHILD_SEAT","type":"opt"}]""", req.get("car_options").toString())
    }

    @Test
    fun aFixedPriceTheManualChoiceAndTheDeliveryReachTheOrder() {
        val activity = open(PaymentType.CASH)
        // The first tap selects the fixed fare and the second opens the RIDE_PRICE sheet, where
        // the price is set to 700.
        tap(activity, "ECONOMY_FIX")
        tap(activity, "ECONOMY_FIX")
        sheet(activity, "RIDE_PRICE").requireView().apply { findViewById<EditText>(R.id.price).setText("700") }.findViewById<View>(R.id.save).performClick()
        activity.findViewById<View>(R.id.btn_manual).performClick()
        val req = placed(activity)
        assertEquals("manual", req.get("order_source").asString)
        // The last stored order must carry exactly 700.0.
        assertEquals(700.0, server.backend.orders.values.last().price, 0.0)

        val delivery = open(PaymentType.CASH, stored = true)
        tap(delivery, "DELIVERY")
        order(delivery)
        // Sending a delivery fare opens the RIDE_DELIVERY sheet. Its order button gets a click
        // listener only after a delay, so the test waits for it before clicking.
        sheet(delivery, "RIDE_DELIVERY").requireView().apply {
            waitFor { findViewById<View>(R.id.btn_order).hasOnClickListeners() }
            findViewById<EditText>(R.id.tag).setText("Позвонить за 5 минут")
            findViewById<SwitchCompat>(R.id.switch_courier).isChecked = true
        }.findViewById<View>(R.id.btn_order).performClick()
        val sent = placed(delivery)
        assertEquals("Позвонить за 5 минут", sent.get("delivery_comment").asString)
        // The sheet's comment and courier switch must reach the order as delivery_comment and
        // delivery_door.
        assertTrue(sent.get("delivery_door").asBoolean)
    }

    @Test
    fun aContractGrantedToTheUserPaysTheOrder() {
        grantContract()
        val activity = open(PaymentType.CASH)
        waitFor { activity.findViewById<TextView>(R.id.btn_option).text.toString() == "Эконом" } // the price's tariff names it
        activity.findViewById<View>(R.id.btn_payment_click).performClick()
        val rows = sheet(activity, "RIDE_PAYMENT").requireView().findViewById<ViewGroup>(R.id.money_container)
        waitFor { rows.childCount == 3 }
        // Picking the third row switches the draft to contract payment. The order must then name
        // the contract id granted above.
        rows.getChildAt(2).findViewById<View>(R.id.wrapper).performClick()
        waitFor { billet(activity).paymentMethod == PaymentType.CONTRACT }
        order(activity)
        val req = placed(activity)
        assertEquals("CONTRACT", req.get("payment_type").asString)
        assertEquals("D-17", req.get("contract_id").asString)
    }
}
