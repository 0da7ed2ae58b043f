/*
 * Runs the app's external-order flow against an in-process TaxiServer, using the Koin graph that
 * App starts. setUp starts the server, points api.url at it and signs a phone in through TaxiApi,
 * so ApiClient holds a phone and a token. One test drives ExternalRideViewModel directly. A second
 * opens ExternalRideActivity from a view link and goes through the payment dialog to an
 * OrderActivity. A third checks that an order without a destination is refused. The flow's work
 * finishes later, so the tests keep idling the main looper and sleeping until a condition holds or
 * a timeout passes.
 */
package com.syneza

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LiveData
import androidx.work.impl.WorkManagerImpl
import api.TaxiApi
import cf.ApiClient
import com.syneza.beans.ExternalOrder
import com.syneza.beans.PaymentType
import com.syneza.beans.Status
import com.syneza.repo.net.data.AuthRequest
import com.syneza.repo.net.data.TokenRequest
import com.syneza.ui.activities.BaseActivity
import com.syneza.ui.activities.ExternalRideActivity
import com.syneza.wm.ExternalRideViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import org.robolectric.shadows.ShadowToast
import server.TaxiServer

/** An order handed over by another app: taken into its billet, priced for its route and placed at the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ExternalRideTest {
    private lateinit var server: TaxiServer

    @Before
    fun setUp() {
        server = TaxiServer(stepMillis = 600_000).start()
        System.setProperty("api.url", server.url)
        val api = GlobalContext.get().get<TaxiApi>()
        val phone = "89270005566"
        api.authorize("hash0000000", AuthRequest(phone)).blockingFirst()
        // The code is read from the server's backend for this phone and exchanged for a token.
        // data!! fails setup if the response carries no data.
        val token = api.fetchToken(TokenRequest(phone, server.backend.lastCode(phone))).blockingFirst().data!!.token
        // The phone and token are set on the ApiClient taken from Koin before any test body runs.
        GlobalContext.get().get<ApiClient>().apply { this.phone = phone; this.token = token }
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("api.url")
        // stopKoin clears the global Koin context so the application created for the next test can
        // start it again. The WorkManager delegate is reset for the same reason.
        stopKoin()
        WorkManagerImpl.setDelegate(null)
    }

    /**
     * Polls the main looper for up to 10 seconds until done accepts the current value. It returns
     * that value whether or not done ever held, so callers assert on it or apply !!. The empty
     * forever observer makes the LiveData active, which values computed only while observed need.
     * It is never removed.
     */
    private fun <T> LiveData<T>.await(done: (T?) -> Boolean): T? {
        observeForever { }
        val end = System.currentTimeMillis() + 10_000
        while (!done(value) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return value
    }

    @Test
    fun anExternalOrderIsPricedAndPlaced() {
        val model = ExternalRideViewModel(GlobalContext.get().get())
        model.takeOrder(ExternalOrder().apply {
            put(ExternalOrder.OID, "ext-7")
            put(ExternalOrder.FROM, "53.2001,50.1002")
            put(ExternalOrder.TO, "53.2056,50.1143")
            put(ExternalOrder.FROM_STR, "улица Ленина, 1")
            put(ExternalOrder.TO_STR, "улица Ленина, 27")
        })
        model.load()
        // Waits for a cost state with a non-null costs list. On timeout the !! throws instead.
        val costs = model.getCostState().await { it?.costs != null }!!.costs!!
        // The five tariffs must come back in this order for the given route.
        assertEquals(listOf("ECONOMY", "COMFORT", "BUSINESS", "ECONOMY_FIX", "DELIVERY"), costs.map { it.id })
        // fetchExternalBillet can itself return null, hence the first !!. The billet's LiveData is
        // then awaited until it has a value.
        val billet = model.fetchExternalBillet()!!.await { it != null }!!
        // The external order id given to takeOrder ends up in the billet's sravniId field.
        assertEquals("ext-7", billet.sravniId)
        billet.tariff = "COMFORT"
        // The chosen tariff is set on the billet before prepareBillet. The ride state is then
        // awaited until it reaches SUCCESS or FAILED, so a failure ends the wait early instead of
        // running out the timeout.
        model.prepareBillet(billet, false)
        val state = model.getRideState().await { it?.status == Status.SUCCESS || it?.status == Status.FAILED }
        assertEquals(Status.SUCCESS, state?.status)
        assertNotNull(state?.msg)
    }

    /**
     * Same polling as await, but with 15 seconds and no return value. It does not fail on timeout,
     * so each use is followed by a check.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /**
     * Builds an ExternalRideActivity intent carrying the same order extras as the link test, with
     * the destination supplied by the caller. Passing null stores a null destination.
     */
    private fun orderIntent(to: String?) = Intent(RuntimeEnvironment.getApplication(), ExternalRideActivity::class.java)
        .putExtra(ExternalOrder.OID, "ext-7").putExtra(ExternalOrder.FROM, "53.2001,50.1002").putExtra(ExternalOrder.TO, to)
        .putExtra(ExternalOrder.FROM_STR, "улица Ленина, 1").putExtra(ExternalOrder.TO_STR, "улица Ленина, 27")

    @Test
    fun anExternalOrderOpenedFromItsLinkIsPlacedOnTheUsersContract() {
        val app = RuntimeEnvironment.getApplication()
        (java.net.URL("${server.url}control/contract?phone=89270005566&id=D-17").openConnection() as java.net.HttpURLConnection)
            .apply { requestMethod = "POST" }.responseCode
        val link = Uri.Builder().scheme("com.syneza").authority("order").apply {
            listOf(ExternalOrder.OID to "ext-7", ExternalOrder.FROM to "53.2001,50.1002", ExternalOrder.TO to "53.2056,50.1143",
                ExternalOrder.FROM_STR to "улица Ленина, 1", ExternalOrder.TO_STR to "улица Ленина, 27").forEach { appendQueryParameter(it.first, it.second) }
        }.build()
        val view = Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE)
        // Resolving through the package manager checks that the manifest routes a browsable view
        // of this link to ExternalRideActivity.
        val screen = app.packageManager.resolveActivity(view, PackageManager.MATCH_DEFAULT_ONLY)!!.activityInfo
        assertEquals(ExternalRideActivity::class.java.name, screen.name)
        val entry = Robolectric.buildActivity(ExternalRideActivity::class.java, view.setClassName(app, screen.name)).setup().get()
        // The activity opened from the link finishes after starting another one. The next activity
        // is built from the intent it recorded.
        idleUntil { entry.isFinishing }
        val activity = Robolectric.buildActivity(ExternalRideActivity::class.java, shadowOf(entry).nextStartedActivity).setup().get()
        // Waits until the fare list shows all five tariffs and the billet has a tariff chosen.
        idleUntil { (activity.binding.listFaresShort.adapter?.itemCount ?: 0) == 5 && activity.externalRideViewModel.fetchExternalBillet()?.value?.tariff != null }
        idleUntil { activity.findViewById<TextView>(R.id.btn_option).text.toString() == "Эконом" } // the price's tariff names it
        assertEquals("Эконом", activity.findViewById<TextView>(R.id.btn_option).text.toString())
        activity.findViewById<View>(R.id.btn_payment_click).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The payment dialog is found by its fragment tag. Its money container fills in later, so
        // the test waits for its three rows.
        val rows = (activity.supportFragmentManager.findFragmentByTag("EXTERNAL_RIDE_PAYMENT") as DialogFragment).requireView()
            .findViewById<ViewGroup>(R.id.money_container)
        idleUntil { rows.childCount == 3 }
        // The third row selects payment by contract, as the following wait confirms.
        rows.getChildAt(2).findViewById<View>(R.id.wrapper).performClick()
        idleUntil { activity.externalRideViewModel.fetchExternalBillet()?.value?.paymentMethod == PaymentType.CONTRACT }
        // Pressing next opens OrderActivity, with the key of the order stored in the backend
        // passed in BaseActivity.EXTRA.
        activity.findViewById<View>(R.id.btn_next).performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals("com.syneza.ui.activities.OrderActivity", next.component!!.className)
        // The backend's stored request for that order must name the contract registered above.
        assertEquals("D-17", server.backend.orders[next.getStringExtra(BaseActivity.EXTRA)]!!.req.get("contract_id").asString)
    }

    @Test
    fun anExternalOrderWithoutItsDestinationIsRefused() {
        // setup alone is enough: the refusal happens while the activity is being created.
        val activity = Robolectric.buildActivity(ExternalRideActivity::class.java, orderIntent(null)).setup().get()
        assertTrue(activity.isFinishing)
        assertEquals(activity.getString(R.string.external_order_invalid), ShadowToast.getTextOfLatestToast())
    }
}
