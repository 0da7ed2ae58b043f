/*
 * Opens MainActivity with location ready and taps its side-menu rows, checking each started intent
 * by opening it in turn. tap resumes a screen, clicks a row and returns the intent it started.
 * open builds whatever activity that intent names, so the two helpers walk from the home screen
 * into the info screen and its pages. Before home is created, setup binds TaxiLocationService,
 * feeds one GPS fix and grants location.
 */
package com.syneza.ui.activities

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syneza.R
import com.syneza.beans.SearchMode
import com.syneza.location.TaxiLocationService
import gms.ShadowGooglePlayServicesUtilLight
import gms.StandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** The side menu of the home screen, row by row, and the screens its rows open. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowGooglePlayServicesUtilLight::class])
class SideMenuTest : SignedInScreenTest() {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Recreated before each test in openHome.
     */
    private lateinit var home: ActivityController<MainActivity>

    @Before
    fun openHome() {
        StandIn.install(app)
        val intent = Intent(app, TaxiLocationService::class.java)
        // Binding to this intent connects to a TaxiLocationService built by Robolectric, and the
        // caller gets the binder that service's onBind returns.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
            ComponentName(app, TaxiLocationService::class.java), Robolectric.setupService(TaxiLocationService::class.java).onBind(intent))
        // A fix timestamped now, at the same point the orders in OrderTest start from.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER)
            .apply { latitude = 53.2012; longitude = 50.1031; time = System.currentTimeMillis() })
        // Granted before setup, so the home screen finds location allowed.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        home = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /** Taps [row] of [screen] (back on it first, which unlocks its menu) and gives the screen the tap starts. */
    private fun tap(screen: ActivityController<out Activity>, row: Int): Intent {
        screen.pause().resume()
        // Each menu row is clicked through its nested wrapper view.
        screen.get().findViewById<View>(row).findViewById<View>(R.id.wrapper).performClick()
        return shadowOf(screen.get()).nextStartedActivity
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent) =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()

    @Test
    fun theRowsOpenTheirScreens() {
        mapOf(R.id.menu_item_settings to SettingsActivity::class.java, R.id.menu_item_favorites to FavoritesActivity::class.java,
            R.id.menu_item_fares to TariffActivity::class.java).forEach { (row, screen) -> assertEquals(screen, open(tap(home, row)).get().javaClass) }
        // The bridge row searches as the home screen's bridge button does; calculate starts a route from its destination.
        mapOf(R.id.menu_item_bridge to SearchMode.WHERE_FROM_BRIDGE, R.id.menu_item_calculate to SearchMode.WHERE_TO).forEach { (row, mode) ->
            val search = open(tap(home, row)).get() as SearchActivity
            // The search screen marks its mode by the tag of the fragment it adds.
            assertNotNull(search.supportFragmentManager.findFragmentByTag(mode.name))
        }
        // Share starts a chooser, and the intent it offers sits in EXTRA_INTENT with the store
        // link as its text.
        val share = tap(home, R.id.menu_item_share).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://play.google.com/store/apps/details?id=com.syneza", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun theInfoRowsOpenTheTariffsAndTheFourPages() {
        val info = open(tap(home, R.id.menu_item_info))
        // The info screen has its own rows, tapped with the same helper.
        val screen = open(tap(info, R.id.menu_item_fares)).get()
        val tariffs = screen.findViewById<RecyclerView>(R.id.list)
        waitUntil { (tariffs.adapter?.itemCount ?: 0) > 0 }
        assertEquals("Синезаевск", screen.findViewById<TextView>(R.id.city_name).text.toString()) // the fares' city
        // A fare opened to its prices, with no out-of-town ones, shows no out-of-town rows
        val fare = { i: Int -> tariffs.findViewHolderForAdapterPosition(i)?.itemView }
        waitUntil { fare(0) != null }
        // Opening the first fare puts its prices in the row at position 1.
        fare(0)!!.findViewById<View>(R.id.click).performClick()
        waitUntil { fare(1)?.findViewById<View>(R.id.in_km)?.isShown == true }
        assertEquals(listOf(false, false), listOf(R.id.out_caption, R.id.out_km).map { fare(1)!!.findViewById<View>(it).isShown })
        mapOf(R.id.menu_item_terms to "agreement", R.id.menu_item_policy to "privacy-policy", R.id.menu_item_bridge to "most-offert",
            R.id.menu_item_payment to "bank-offert").forEach { (row, page) ->
            val web = open(tap(info, row)).get().findViewById<WebView>(R.id.web_view)
            assertEquals("https://cabride.example/clients?page=$page", shadowOf(web).lastLoadedUrl)
        }
    }

    @Test
    fun offlineAPageOpensOnceTheOfflineScreenReturnsAndNotAgain() {
        // With no active network the app treats itself as offline.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val info = open(tap(home, R.id.menu_item_info))
        // Offline, the page row starts OfflineActivity instead and keeps the page waiting.
        val offline = tap(info, R.id.menu_item_terms)
        assertEquals(OfflineActivity::class.java.name, offline.component!!.className)
        // An OK result from the offline screen starts the waiting page.
        shadowOf(info.get()).receiveResult(offline, Activity.RESULT_OK, null)
        val page = open(shadowOf(info.get()).nextStartedActivity).get().findViewById<WebView>(R.id.web_view)
        assertEquals("https://cabride.example/clients?page=agreement", shadowOf(page).lastLoadedUrl)
        // A later OK from the offline screen finds no page parked
        shadowOf(info.get()).receiveResult(offline, Activity.RESULT_OK, null)
        assertNull(shadowOf(info.get()).nextStartedActivity)
    }

    @Test
    fun theDriverScreenCallsTheServiceOnceTheConditionsAreTicked() {
        val driver = open(tap(home, R.id.menu_item_driver)).get() as DriverActivity
        val button = driver.findViewById<View>(R.id.btn_driver).findViewById<View>(R.id.wrapper)
        // With two of the three conditions ticked, the button stays disabled.
        listOf(R.id.text_1, R.id.text_2).forEach { driver.findViewById<CheckBox>(it).performClick() }
        assertFalse(button.isEnabled)
        driver.findViewById<CheckBox>(R.id.text_3).performClick()
        // Waits for both the enabled state and a click listener before tapping.
        waitUntil { button.isEnabled && button.hasOnClickListeners() }
        button.performClick()
        // The button dials the service number through a tel: URI.
        assertEquals(Uri.parse("tel:88462000001"), shadowOf(driver).nextStartedActivity.data)
    }
}
