/*
 * Runs the real App and its Koin module under Robolectric and drives the launcher against a
 * TaxiServer started for each test, whose URL reaches the app through the api.url system property.
 * The server, that property, Koin's global context, WorkManager's delegate and the night mode are
 * all process-wide, so tearDown undoes each one before the next test runs. The tests wait with
 * polling helpers (launch, until) that drain the main looper, sleep briefly, give up after 10 s
 * and then assert. One test walks the whole flow from sign-in to the ride screen using Phone.give
 * and StartRun.follow.
 */
package com.syneza

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.syneza.beans.NavigationRout
import com.syneza.beans.PaymentType
import com.syneza.repo.TaxiRepository
import com.syneza.ui.activities.AuthActivity
import com.syneza.ui.activities.MainActivity
import com.syneza.ui.activities.MapRideActivity
import gms.PlayServicesStandIn
import gms.ShadowGooglePlayServicesUtilLight
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.work.impl.WorkManagerImpl
import api.TaxiApi
import cf.ApiClient
import com.google.firebase.FirebaseApp
import com.syneza.repo.net.data.AuthRequest
import com.syneza.repo.net.data.TokenRequest
import com.syneza.ui.activities.SplashActivity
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.TaxiServer

/** The start as Android runs it: App, its Koin module, then the launcher, against the backend's stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, shadows = [ShadowGooglePlayServicesUtilLight::class])
class StartTest {
    private lateinit var server: TaxiServer

    @Before
    fun setUp() {
        server = TaxiServer(stepMillis = 600_000).start()
        // The property is global to the JVM, so tearDown clears it; otherwise a later test would
        // point at a stopped server.
        System.setProperty("api.url", server.url)
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("api.url")
        // startKoin throws if a context is already running, so the global one is stopped before
        // the next test's App starts.
        stopKoin()
        // WorkManager keeps its delegate in a static field; clearing it lets the next App
        // initialise WorkManager on its own instance.
        WorkManagerImpl.setDelegate(null)
        // theStoredNightModeHoldsFromTheStart changes this static default, so it is put back to
        // following the system.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    /** The screen the launcher opened, once it has finished. */
    private fun launch(): String {
        // setup() runs create, start and resume. SplashActivity then picks its target
        // asynchronously, so the loop drains the main looper every 5 ms until the activity
        // finishes or 10 s pass.
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val end = System.currentTimeMillis() + 10_000
        while (!controller.get().isFinishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // Fails here on timeout rather than on a missing intent in the next line.
        assertTrue(controller.get().isFinishing)
        // Only the class name is returned, so tests compare plain strings; nextStartedActivity
        // also takes the intent off the shadow's queue.
        return shadowOf(controller.get()).nextStartedActivity.component!!.className
    }

    /**
     * Same polling as launch, but for any condition; the final assertTrue evaluates done once more
     * after the loop.
     */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    @Test
    fun withoutAccountTheLauncherOpensSignIn() {
        // The per-test app starts with an empty account store, so the launcher has nothing to sign
        // in with.
        assertTrue(App.accounts.all.isEmpty())
        assertEquals("com.syneza.ui.activities.AuthActivity", launch())
    }

    @Test
    fun aSignedInAccountOpensTheMainScreen() {
        val api = GlobalContext.get().get<TaxiApi>()
        val phone = "89270003344"
        api.authorize("hash0000000", AuthRequest(phone)).blockingFirst()
        val token = api.fetchToken(TokenRequest(phone, server.backend.lastCode(phone))).blockingFirst().data!!.token
        // Setting phone and token on ApiClient is enough for App.isAuthorized to hold, as the next
        // line asserts.
        GlobalContext.get().get<ApiClient>().apply { this.phone = phone; this.token = token }
        assertTrue(App.isAuthorized())
        assertEquals("com.syneza.ui.activities.MainActivity", launch())
    }

    @Test
    fun fromTheStartTheOutboxCodeSignsInToHomeAtTheFixAndGooglePayReachesTheWallet() {
        val app = RuntimeEnvironment.getApplication()
        // Phone.give supplies Play services, the location service binding, a validated network,
        // WorkManager and a GPS fix; the home screen needs the fix to fill in the pickup address.
        Phone.give(app)
        // Cleared so that the later wait can tell when the code screen has started the SMS
        // retriever.
        PlayServicesStandIn.smsRetriever.waiting = false
        val auth = StartRun.follow(Robolectric.buildActivity(SplashActivity::class.java).setup().get()) as AuthActivity
        auth.findViewById<EditText>(R.id.phone).setText("+79270007788")
        auth.findViewById<View>(R.id.next).findViewById<View>(R.id.wrapper).performClick()
        // Waits both for the code field and for the retriever to start listening before the code
        // is typed.
        until { auth.findViewById<View?>(R.id.code_1) != null && PlayServicesStandIn.smsRetriever.waiting }
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION) // the user allows the location beforehand
        // The phone is typed in +7 form, but the backend keeps its codes under the same number
        // written with a leading 8.
        auth.findViewById<EditText>(R.id.code_1).setText(server.backend.lastCode("89270007788"))
        val home = StartRun.follow(auth) as MainActivity
        // The pickup line has to show the address geocoded for the fix before the draft billet is
        // edited.
        until { home.binding.address.findViewById<TextView>(R.id.address_from).text.toString() == "улица Ленина, 5" }

        // the destination, as the search would put it in the draft; the ride screen then asks Google Pay
        val repo = GlobalContext.get().get<TaxiRepository>()
        // Runs on a separate thread and is joined, so the destination is stored in the first draft
        // billet for the phone before the ride screen opens.
        Thread { repo.updateBilletSafe("test", repo.findBillets(home.phone!!).blockingGet().first().copy(finishStreet = "Садовая улица",
            finishHouseNumber = "3", finishLat = 53.1958, finishLon = 50.0951), null, null) }.apply { start(); join() }
        home.onViewClick(NavigationRout.RIDE)
        val ride = StartRun.follow(home) as MapRideActivity
        // The ride screen is ready once fares are listed and the billet has a tariff.
        until { ride.binding.listFares.adapter!!.itemCount > 0 && ride.rideViewModel.fetchBillet()?.value?.tariff != null }
        // Changes the payment directly on the view model's billet so that btn_next takes the
        // Google Pay path.
        ride.rideViewModel.fetchBillet()!!.value!!.paymentMethod = PaymentType.GOOGLE_PAY
        ride.findViewById<View>(R.id.btn_next).performClick()
        until { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.text)?.text == ride.getString(R.string.payment_error_google) }
        assertTrue(PlayServicesStandIn.wallet.requests.last().contains("\"totalPrice\""))
        assertNull(shadowOf(ride).nextStartedActivity)
    }

    @Test
    fun theStoredNightModeHoldsFromTheStart() {
        val app = RuntimeEnvironment.getApplication() as App
        // The mode is stored before onCreate runs again, so App must read it at start for the
        // assertion to pass.
        app.getSharedPreferences("settings", 0).edit().putInt("night.mode", 1).commit()
        // onCreate runs again on the same App, so Koin, the default FirebaseApp (reset by
        // reflection) and WorkManager's delegate are cleared first, or they would clash with the
        // objects from the first start.
        stopKoin()
        FirebaseApp::class.java.getDeclaredField("defaultApp").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)
        app.onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }
}
