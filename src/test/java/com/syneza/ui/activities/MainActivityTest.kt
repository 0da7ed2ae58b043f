/*
 * Drives the home screen against a local TaxiServer started for each test. Each test signs in
 * through the API with the code the server recorded, before the screen is built. Tests grant or
 * withhold location permission and then poll the main looper until the map, the addresses, started
 * intents or dialogs reach the expected state. They cover moving the pickup by dragging the map,
 * by the location button and by search, as well as the side menu, the pre-order button, the
 * location settings prompt and the update banner.
 */
package com.syneza.ui.activities

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import com.syneza.ui.views.CheckableImageView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkManagerImpl
import api.TaxiApi
import app.appupdate.AppUpdateManagerImpl
import cf.ApiClient
import com.mapbox.mapboxsdk.geometry.LatLng
import com.syneza.App
import com.syneza.Phone
import com.syneza.R
import com.syneza.repo.TaxiRepository
import com.syneza.repo.net.data.AuthRequest
import com.syneza.repo.net.data.OrderRequest
import com.syneza.repo.net.data.TokenRequest
import com.syneza.ui.fragments.ImpossibleDialog
import com.syneza.ui.fragments.MainMapBoxFragment
import gms.ShadowGooglePlayServicesUtilLight
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import server.TaxiServer

/** The home screen against the backend's stand-in, the device's position from Robolectric's location manager. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, shadows = [ShadowGooglePlayServicesUtilLight::class])
class MainActivityTest {
    private lateinit var server: TaxiServer
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so the manager is looked up from the application each time it is read.
     */
    private val locationManager get() = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @Before
    fun setUp() {
        // stepMillis is 600_000 ms, that is ten minutes.
        server = TaxiServer(stepMillis = 600_000).start()
        // The server's URL goes into the api.url property before any API object is obtained from
        // Koin below.
        System.setProperty("api.url", server.url)
        Phone.give(app)
        val api = GlobalContext.get().get<TaxiApi>()
        val phone = "89270005566"
        // Signs in without a phone: the code the server generated for this phone is read from its
        // backend and exchanged for a token.
        api.authorize("hash0000000", AuthRequest(phone)).blockingFirst()
        val token = api.fetchToken(TokenRequest(phone, server.backend.lastCode(phone))).blockingFirst().data!!.token
        // The client that the screens share gets the phone and token, so their requests are made
        // as this signed-in user.
        GlobalContext.get().get<ApiClient>().apply { this.phone = phone; this.token = token }
    }

    @After
    fun tearDown() {
        // Stops the server, clears the property and stops Koin, so the next test starts its own
        // server and a fresh Koin graph. WorkManager's delegate is reset for the same reason.
        server.stop()
        System.clearProperty("api.url")
        stopKoin()
        WorkManagerImpl.setDelegate(null)
    }

    /**
     * Polls for up to 15 seconds. Each pass idles the main looper, so posted callbacks and
     * live-data updates run, then sleeps 10 ms. The condition is checked once more after the loop,
     * so it counts if it turned true on the last pass. A timeout throws an AssertionError that
     * names what was missing.
     */
    private fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!check() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        if (!check()) throw AssertionError("no $what")
    }

    /**
     * Location permissions are granted unless the test asks otherwise. setup() takes the activity
     * through create, start and resume.
     */
    private fun launch(granted: Boolean = true): ActivityController<MainActivity> {
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    private fun pickup(activity: MainActivity) = activity.binding.address.findViewById<TextView>(R.id.address_from).text.toString()

    @Test
    fun theMapOpensAtTheUserWithThePickupUnderThePinAndCarsNearIt() {
        val activity = launch().get()
        // The pickup shown must be the address of the device's position before anything else in
        // the test is checked.
        waitFor("pickup at the device") { pickup(activity) == "улица Ленина, 5" }
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as MainMapBoxFragment
        val map = fragment.mapBoxMap!!
        // A car's layer appearing in the map style shows that nearby cars were drawn.
        waitFor("car near the pickup") { map.style?.getLayer("car-layer-c1") != null }

        // The user drags the map so that another house comes under the pin.
        val from = map.projection.toScreenLocation(LatLng(53.1971, 50.099))
        // The camera target is the point under the pin. Dragging from the first point to it moves
        // that coordinate under the pin.
        val to = map.projection.toScreenLocation(map.cameraPosition.target)
        val time = SystemClock.uptimeMillis()
        // A down, a move 50 ms later and an up at 100 ms, all sent to the map view, make one drag
        // gesture.
        listOf(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, from.x, from.y, 0),
            MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, to.x, to.y, 0),
            MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, to.x, to.y, 0)).forEach { fragment.mapView!!.dispatchTouchEvent(it) }
        waitFor("pickup after the drag") { pickup(activity) == "Садовая улица, 8" }
        // After a drag the location button must no longer be checked.
        assertEquals(false, activity.binding.location.findViewById<CheckableImageView>(R.id.img).isChecked)

        // The location button takes the device's position back, its address with it.
        activity.binding.location.findViewById<View>(R.id.wrapper).performClick()
        waitFor("pickup at the device again") { pickup(activity) == "улица Ленина, 5" }

        // A house typed and picked on the pickup search becomes the pickup; the user taps the pickup line.
        val at = IntArray(2).also { activity.findViewById<View>(R.id.address_from).getLocationInWindow(it) }
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, it, at[0] + 1f, at[1] + 1f, 0))
        }
        // Idling lets the click start the search screen, whose intent is then used to build that
        // screen.
        shadowOf(Looper.getMainLooper()).idle()
        val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        search.findViewById<EditText>(R.id.current_address).setText("Набережная 16")
        val list = search.findViewById<RecyclerView>(R.id.similar_list)
        waitFor("search results") { (list.adapter?.itemCount ?: 0) > 0 }
        // Exact 1000 by 2000 measure and layout passes make the list create its rows. Without them
        // getChildAt(0) would have no row to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
        list.getChildAt(0).findViewById<View>(R.id.wrapper).performClick()
        waitFor("the search closed") { search.isFinishing }
        waitFor("the typed pickup") { pickup(activity) == "Набережная улица, 16" }
        // The camera must also have moved to the picked house, checked to within 1e-4 degrees of
        // latitude.
        assertEquals(53.1925, fragment.mapBoxMap!!.cameraPosition.target!!.latitude, 1e-4)
    }

    @Test
    fun theSideMenuOpensTheChosenScreen() {
        val activity = launch().get()
        activity.findViewById<View>(R.id.menu_item_history).findViewById<View>(R.id.wrapper).performClick()
        assertEquals("com.syneza.ui.activities.HistoryActivity", shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theFutureButtonOpensThePreOrders() {
        val api = GlobalContext.get().get<TaxiApi>()
        // A pre-order is created through the API and the server's pre-order list is stored in the
        // repository on another thread, joined, before the screen is launched, so the list has one
        // row to show.
        api.createBillet(OrderRequest("89270005566", street_from = "улица Ленина", house_from = "5", lat_from = 53.2012, lon_from = 50.1031,
            time = "2030-01-01 10:00:00")).blockingFirst()
        Thread { GlobalContext.get().get<TaxiRepository>().savePreOrders(api.futureOrders.blockingFirst().data!!) }.apply { start(); join() }
        val activity = launch().get()
        activity.binding.futureBtn.findViewById<View>(R.id.wrapper).performClick()
        val future = Robolectric.buildActivity(FutureActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val list = future.findViewById<RecyclerView>(R.id.orders_list)
        waitFor("the pre-order") { list.adapter?.itemCount == 1 }
    }

    @Test
    fun locationOffAsksForTheSettings() {
        // Location is switched off and permission is not granted, so the screen shows the dialog
        // tagged "impossible" once the looper idles.
        shadowOf(locationManager).setLocationEnabled(false)
        val activity = launch(granted = false).get()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("impossible") as ImpossibleDialog
        dialog.requireView().findViewById<View>(R.id.btn_settings).findViewById<View>(R.id.wrapper).performClick()
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun aDownloadedUpdateIsOfferedAndCompletedFromTheBanner() {
        val activity = launch().get()
        // The manager is cast to its implementation so the test can set the install status and
        // send the notification itself.
        val updates = activity.appUpdateManager as AppUpdateManagerImpl
        assertEquals(View.GONE, activity.binding.uploadWrapper.visibility)
        // Status 11 must make the banner visible. After the banner is clicked, it must hide and
        // the status must read 3.
        updates.installStatus = 11
        updates.notifyInstallState()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, activity.binding.uploadWrapper.visibility)
        activity.binding.uploadWrapper.performClick()
        assertEquals(View.GONE, activity.binding.uploadWrapper.visibility)
        assertEquals(3, updates.installStatus)
    }
}
