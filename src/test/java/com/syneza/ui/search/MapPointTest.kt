/*
 * Tests the map screens for picking and for moving a point, signing in on its own instead of
 * through SignedInScreenTest. setUp starts a TaxiServer, signs a phone in, and stores a draft
 * order from улица Ленина 1 with one stop through TaxiRepository. Each test turns location on and
 * drags the map with synthetic touches. It then asks the server which address lies under the new
 * map centre and compares that with what the screen returns or saves to the draft.
 */
package com.syneza.ui.search

import android.app.Activity
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.impl.WorkManagerImpl
import api.TaxiApi
import cf.ApiClient
import com.mapbox.mapboxsdk.maps.MapView
import com.syneza.App
import com.syneza.R
import com.syneza.beans.Address
import com.syneza.beans.Billet
import com.syneza.beans.EditMode
import com.syneza.beans.Favorite
import com.syneza.beans.RoutePoint
import com.syneza.repo.TaxiRepository
import com.syneza.repo.net.data.AuthRequest
import com.syneza.repo.net.data.TokenRequest
import com.syneza.ui.activities.MapEditActivity
import com.syneza.ui.activities.MapSearchActivity
import com.syneza.ui.fragments.MapBoxFragment
import com.syneza.ui.views.CheckableImageView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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

/** Points picked and edited on the map, signed in, with a draft from Lenina 1 with one stop. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MapPointTest {
    private lateinit var server: TaxiServer
    private lateinit var repo: TaxiRepository
    private lateinit var api: TaxiApi
    private val phone = "89270007788"
    /**
     * The draft's one stop, which MapEditActivity is given to edit.
     */
    private val stop = RoutePoint("Синезаевск, улица Ленина, 12", null, "Синезаевск", "улица Ленина", null, "12", 53.203, 50.1077)

    @Before
    fun setUp() {
        server = TaxiServer(stepMillis = 600_000).start()
        System.setProperty("api.url", server.url)
        api = GlobalContext.get().get()
        api.authorize("hash0000000", AuthRequest(phone)).blockingFirst()
        val token = api.fetchToken(TokenRequest(phone, server.backend.lastCode(phone))).blockingFirst().data!!.token
        // Phone and token go onto the app's ApiClient so the screens' calls are signed in.
        GlobalContext.get().get<ApiClient>().apply { this.phone = this@MapPointTest.phone; this.token = token }
        repo = GlobalContext.get().get()
        // The draft starts at the same coordinates MapSearchActivity is opened on below.
        repo.updateBilletSafe("test", Billet(phone = phone, city = "Синезаевск", street = "улица Ленина", houseNumber = "1",
            lat = 53.2001, lon = 50.1002, points = listOf(stop)), null, null)
        // The tests start only once the draft can be read back.
        waitFor { draft() != null }
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("api.url")
        stopKoin()
        WorkManagerImpl.setDelegate(null)
    }

    /**
     * The first stored draft for this phone, or null when there is none.
     */
    private fun draft(): Billet? = repo.findBillets(phone).blockingGet().firstOrNull()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        // idle() runs main-looper tasks already due, and the sleep lets the server and background
        // threads answer, for ten seconds at most.
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    private fun <T : Activity> start(type: Class<T>, intent: Intent): T = Robolectric.buildActivity(type, intent).setup().get()

    /** The location button is checked once the screen regains focus with location on. */
    private fun locationChecked(activity: Activity): Boolean {
        shadowOf(activity.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        activity.onWindowFocusChanged(true)
        return activity.findViewById<View>(R.id.location).findViewById<CheckableImageView>(R.id.img).isChecked
    }

    /**
     * Whether the enable button, which the tests tap to confirm, is visible.
     */
    private fun shown(activity: Activity) = activity.findViewById<View>(R.id.enable).visibility == View.VISIBLE

    /** Drags the map by dx, dy pixels; gives the address the backend finds under the new centre. */
    private fun drag(activity: Activity, dx: Float, dy: Float): Address {
        val map = activity.findViewById<MapView>(R.id.map)
        // All three events share one down time, with the move and the up 50 and 100 ms later. The
        // touch goes from 200,200 to 200+dx,200+dy.
        val t = SystemClock.uptimeMillis()
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200f, 200f, 0))
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 200f + dx, 200f + dy, 0))
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 200f + dx, 200f + dy, 0))
        val fragment = (activity as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.first { it is MapBoxFragment } as MapBoxFragment
        // The centre after the drag is read from the fragment's map camera.
        val target = fragment.mapBoxMap!!.cameraPosition.target!!
        // Asked of the server directly, to get the address to compare against the screen's result.
        return api.getLocation(target.latitude, target.longitude).blockingFirst().data!!
    }

    @Test
    fun aPointPickedOnTheMapIsReturned() {
        val activity = start(MapSearchActivity::class.java, MapSearchActivity.createIntent(RuntimeEnvironment.getApplication(), 0,
            Favorite(latitude = 53.2001, longitude = 50.1002), "none"))
        assertTrue(locationChecked(activity))
        waitFor { shown(activity) }
        val picked = drag(activity, -300f, 150f)
        // The drag moves the centre off house 1 of the start point.
        assertNotEquals("1", picked.house)
        waitFor { shown(activity) }
        // In this screen the confirm button reads Next.
        assertEquals("Next", (activity.findViewById<ViewGroup>(R.id.enable).getChildAt(0) as TextView).text.toString())
        activity.findViewById<View>(R.id.enable).performClick()
        assertTrue(activity.isFinishing)
        // The chosen Address comes back under the extra arguments.extra.
        val result = shadowOf(activity).resultIntent.getSerializableExtra("arguments.extra") as Address
        assertEquals(picked.fullAddress, result.fullAddress)
    }

    @Test
    fun aRoutePointMovedOnTheMapReplacesTheStopOfTheDraft() {
        // EditMode.WHERE_IN with the draft's stop edits that route point.
        val activity = start(MapEditActivity::class.java, MapEditActivity.createIntent(RuntimeEnvironment.getApplication(), EditMode.WHERE_IN, stop))
        assertTrue(locationChecked(activity))
        waitFor { shown(activity) }
        val moved = drag(activity, 300f, -150f)
        waitFor { shown(activity) }
        activity.findViewById<View>(R.id.enable).performClick()
        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // single() fails unless the draft still has exactly one point, so the stop must have been
        // replaced and not added.
        assertEquals(moved.latitude, draft()!!.points!!.single().latitude)
        assertEquals(moved.house, draft()!!.points!!.single().house)
    }
}
