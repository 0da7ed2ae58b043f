/*
 * Drives SearchActivity end to end under Robolectric against a local TaxiServer, checking what
 * each address choice writes onto the signed-in user's order draft and which screen opens next.
 * setUp starts the server and points the api.url property at it. It then signs in through TaxiApi
 * with the code the server's backend recorded, hands phone and token to the ApiClient, and writes
 * a pickup-only draft, waiting until it reads back. Each test launches the activity in one
 * SearchMode, picks a row with choose, then polls draft() and the shadowed activity with waitFor.
 * tearDown undoes the server, the property, the Koin context and the WorkManager delegate, so
 * state set here does not carry into the next test.
 */
package com.syneza.ui.search

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import androidx.work.impl.WorkManagerImpl
import api.TaxiApi
import app.events.BridgePosEvent
import app.events.EventBus
import cf.ApiClient
import com.syneza.App
import com.syneza.R
import com.syneza.beans.Address
import com.syneza.beans.Billet
import com.syneza.beans.CommonAddress
import com.syneza.beans.Favorite
import com.syneza.beans.FavoriteAddressType
import com.syneza.beans.SearchMode
import com.syneza.repo.TaxiRepository
import com.syneza.repo.net.data.AuthRequest
import com.syneza.repo.net.data.TokenRequest
import com.syneza.ui.activities.SearchActivity
import com.syneza.ui.fragments.WhereToFragment
import com.syneza.ui.fragments.WhereToFragmentOnViewCreatedClosure7x1x1x3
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
import org.robolectric.Shadows.shadowOf
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.robolectric.annotation.Config
import server.TaxiServer

/** Address search against the backend's stand-in, signed in, with an order draft picked up at Lenina 1. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SearchTest {
    private lateinit var server: TaxiServer
    private lateinit var repo: TaxiRepository
    /**
     * The one phone number used for sign-in, for the ApiClient and as the key for reading drafts
     * back in draft().
     */
    private val phone = "89270005566"

    @Before
    fun setUp() {
        server = TaxiServer(stepMillis = 600_000).start()
        System.setProperty("api.url", server.url)
        val api = GlobalContext.get().get<TaxiApi>()
        // blockingFirst waits for the first emission, so the authorize call has completed before
        // the next line reads the backend's last code for this phone.
        api.authorize("hash0000000", AuthRequest(phone)).blockingFirst()
        // Reads the code that server.backend holds for the phone just authorized and exchanges it
        // for a token; data!! throws if the response has no data, which fails setUp.
        val token = api.fetchToken(TokenRequest(phone, server.backend.lastCode(phone))).blockingFirst().data!!.token
        GlobalContext.get().get<ApiClient>().apply { this.phone = this@SearchTest.phone; this.token = token }
        repo = GlobalContext.get().get()
        // Only pickup fields are given here; the tests then check the finish fields they fill in,
        // or the pickup fields they change.
        repo.updateBilletSafe("test", Billet(phone = phone, city = "Синезаевск", street = "улица Ленина", houseNumber = "1",
            lat = 53.2001, lon = 50.1002), null, null)
        // updateBilletSafe returning does not by itself mean the draft can be read, so setUp polls
        // findBillets until one exists; after 10 s waitFor fails setUp.
        waitFor { draft() != null }
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("api.url")
        // stopKoin clears the global context that setUp reads through GlobalContext.get(), so
        // nothing resolved in this test is reused by the next.
        stopKoin()
        // Clears the WorkManagerImpl instance delegate so no WorkManager instance is kept across
        // tests.
        WorkManagerImpl.setDelegate(null)
    }

    /**
     * Reads the first billet stored for the phone, blocking the calling thread; null while none is
     * stored, which is what the waitFor calls poll on.
     */
    private fun draft(): Billet? = repo.findBillets(phone).blockingGet().firstOrNull()

    /**
     * Polls the condition for up to 10 s. Each round runs the main looper's queued work, so UI
     * callbacks and results posted to the main thread get delivered, then sleeps 10 ms so
     * background threads can progress. The condition is checked once more in assertTrue, so a
     * timeout fails the test rather than passing quietly.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    /**
     * Builds SearchActivity and runs it up to a resumed, visible state, with the mode under the
     * "arguments.extra" key, the same key the bridge test reads back from the next screen's
     * intent.
     */
    private fun search(mode: SearchMode): Activity = Robolectric.buildActivity(SearchActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java).putExtra("arguments.extra", mode)).setup().get()

    /**
     * Runs the block on the RxJava io scheduler and blocks until it completes, so repository
     * writes made before an activity is built have finished when it loads; an error in the block
     * is rethrown here.
     */
    private fun io(block: () -> Unit) = Completable.fromAction(block).subscribeOn(Schedulers.io()).blockingAwait()

    /** Types the text (if any) and taps the first row of the list. */
    private fun choose(activity: Activity, listId: Int, text: String?, rowId: Int = R.id.wrapper) {
        text?.let { activity.findViewById<EditText>(R.id.current_address).setText(it) }
        val list = activity.findViewById<RecyclerView>(listId)
        // Results arrive asynchronously, so this waits for at least one adapter item; a null
        // adapter counts as zero.
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        // A RecyclerView creates its row views only during layout, so the list is measured and
        // laid out at a fixed 1000 by 2000 px; without this getChildAt(0) would be null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
        // rowId picks the clickable view inside the row: R.id.wrapper for search results,
        // R.id.root for the recent list.
        list.getChildAt(0).findViewById<View>(rowId).performClick()
    }

    @Test
    fun aDestinationTypedAndChosenIsSavedOnTheDraftAndTheRideOpens() {
        val activity = search(SearchMode.WHERE_TO)
        choose(activity, R.id.address_list, "Ленина 5")
        // Typing hides the option buttons (home, work, map, no destination) while the results show
        assertTrue(activity.findViewById<View>(R.id.address_list).isShown && !activity.findViewById<View>(R.id.btn_home_address).isShown)
        // The house number from the query, 5, lands in finishHouseNumber once the save completes;
        // the other finish fields are read only after that.
        waitFor { draft()?.finishHouseNumber == "5" }
        assertEquals("улица Ленина", draft()!!.finishStreet)
        // destinationTag records which list the destination came from, here the search results.
        assertEquals("search_results", draft()!!.destinationTag)
        // peek leaves the intent queued, so the next line can take it and check its target class.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("com.syneza.ui.activities.MapRideActivity", shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun afterBackFromTheRideAnotherDestinationOpensItAndNothingFoundIsSaid() {
        // Keeps the controller, unlike search(), so the test can drive the activity back through
        // pause, stop, restart, start and resume.
        val controller = Robolectric.buildActivity(SearchActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
            SearchActivity::class.java).putExtra("arguments.extra", SearchMode.WHERE_TO)).setup()
        val activity = controller.get()
        choose(activity, R.id.address_list, "Ленина 5")
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        // Takes the first ride intent off the queue, so the later peek only sees an intent started
        // after the return.
        shadowOf(activity).nextStartedActivity
        // The same lifecycle an activity goes through when another screen covers it and the user
        // comes back; the rest checks that searching still works afterwards.
        controller.pause().stop().restart().start().resume()
        activity.findViewById<EditText>(R.id.current_address).setText("нет такой")
        // A query with no matches shows the empty_result view, whose text must be the
        // search_empty_result string.
        waitFor { activity.findViewById<View>(R.id.empty_result).visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.search_empty_result), activity.findViewById<TextView>(R.id.empty_result).text.toString())
        activity.findViewById<EditText>(R.id.current_address).setText("")
        choose(activity, R.id.address_list, "Садовая 3")
        // The second pick must overwrite the destination: house 3 replaces the house 5 saved
        // earlier in this test.
        waitFor { draft()?.finishHouseNumber == "3" }
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("com.syneza.ui.activities.MapRideActivity", shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aPickupInBridgeModeIsPostedAndTheBridgeDestinationSearchOpens() {
        val posted = mutableListOf<Any>()
        // Subscribed before the activity starts, so an event posted during the pick is not missed.
        val subscription = EventBus.bridgePosEvent.subscribe { posted.add(it) }
        val activity = search(SearchMode.WHERE_FROM_BRIDGE)
        choose(activity, R.id.similar_list, "Садовая 8")
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        // Disposed once the next screen has started; single() below then requires exactly one
        // event by that point.
        subscription.dispose()
        val next = shadowOf(activity).nextStartedActivity
        // From WHERE_FROM_BRIDGE the next screen is another search, in WHERE_TO_BRIDGE mode, under
        // the same extra key.
        assertEquals(SearchMode.WHERE_TO_BRIDGE, next.getSerializableExtra("arguments.extra"))
        assertEquals(53.1971, (posted.single() as BridgePosEvent).position.lat, 1e-6)
        // In this mode the pick is a pickup, so house and street land in the pickup fields, the
        // street spelled as the result gives it rather than as typed.
        waitFor { draft()?.houseNumber == "8" }
        assertEquals("Садовая улица", draft()!!.street)
    }

    @Test
    fun aDestinationWithoutCoordinatesIsGeocodedAndAStreetWithHousesNarrowsTheSearch() {
        val activity = search(SearchMode.WHERE_TO) as SearchActivity
        // The activity hosts exactly one fragment here; single() fails otherwise.
        val fragment = activity.supportFragmentManager.fragments.single() as WhereToFragment
        // Waits for the view model's billet, which the listener below is built with.
        waitFor { fragment.searchViewModel.fetchBillet()?.value != null }
        // Builds the fragment's item listener directly with that billet and "none", so onItemClick
        // can be called with hand-made addresses, without any list.
        val listener = WhereToFragmentOnViewCreatedClosure7x1x1x3(fragment, fragment.searchViewModel.fetchBillet()!!.value, "none")
        // A STREET-type address with withObjects = true; the test expects its regionCode, 63, to
        // become fragment.currentRegion.
        listener.onItemClick(Address(street = "Садовая улица", addressType = com.syneza.beans.AddressType.STREET, withObjects = true, regionCode = 63))
        assertEquals(63, fragment.currentRegion)
        // This address has a house but no latitude or longitude, yet the draft is expected to get
        // finishLat 53.199; finishLat stays null until then, which is what the wait polls on.
        listener.onItemClick(Address(city = "Синезаевск", street = "Садовая улица", house = "15", fullAddress = "Садовая 15"))
        waitFor { draft()?.finishLat != null }
        assertEquals(53.199, draft()!!.finishLat!!, 1e-6)
        assertEquals("15", draft()!!.finishHouseNumber)
    }

    @Test
    fun aRecentPickupIsSavedAndTheSearchClosesWithItsResult() {
        // Saved through io before the activity is built, so the recent list has this entry when it
        // loads.
        io { repo.saveCommonAddresses(listOf(CommonAddress(latitude = 53.186, longitude = 50.118, city = "Синезаевск",
            street = "Вокзальная улица", house = "1", label = "Железнодорожный вокзал"))) }
        val activity = search(SearchMode.WHERE_FROM)
        // No text is typed: the recent list is filled without a query, and its rows take clicks on
        // R.id.root.
        choose(activity, R.id.recent_list, null, R.id.root)
        // The entry's label becomes the draft's publicPlace, and pickUpTag marks it as picked from
        // the recent list on the pickup screen.
        waitFor { draft()?.publicPlace == "Железнодорожный вокзал" }
        assertEquals("recent_from_pickup_screen", draft()!!.pickUpTag)
        // In WHERE_FROM mode the pick ends the activity instead of starting another; the expected
        // result code is 5.
        waitFor { activity.isFinishing }
        assertEquals(5, shadowOf(activity).resultCode)
    }

    @Test
    fun theHomeFavouriteBecomesTheDestination() {
        // Saves a HOME favourite before launch so the home button can show it.
        io { repo.saveFavorites(listOf(Favorite("h1", 53.1875, 50.1225, FavoriteAddressType.HOME,
            Favorite.AddressInfo(city = "Синезаевск", street = "Вокзальная улица", house = "9", label = "Автовокзал")))) }
        val activity = search(SearchMode.WHERE_TO) as SearchActivity
        val fragment = activity.supportFragmentManager.fragments.single() as WhereToFragment
        val home = activity.findViewById<View>(R.id.btn_home_address)
        // Waits both for the home button's address label to show and for the view model's billet
        // to load before clicking.
        waitFor { home.findViewById<View>(R.id.address_value_label).visibility == View.VISIBLE && fragment.searchViewModel.fetchBillet()?.value != null }
        home.findViewById<View>(R.id.wrapper).performClick()
        // The favourite's label is saved as the destination's finishPublicPlace.
        waitFor { draft()?.finishPublicPlace == "Автовокзал" }
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("com.syneza.ui.activities.MapRideActivity", shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
