/*
 * Exercises the settings screens of a signed-in user: the night-mode choice, the auto-dial switch
 * and the profile phone. The profile tests first store the server's user through TaxiRepository,
 * then open the screen and wait for it to show that data.
 */
package com.syneza.ui.activities

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import com.syneza.R
import com.syneza.repo.TaxiRepository
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest : SignedInScreenTest() {

    /**
     * Night mode is process-wide, so resetting it after each test keeps the next one from starting
     * in night mode.
     */
    @After
    fun dayMode() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    @Test
    fun theNightModeIsSwitchedAndKept() {
        val opened = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        opened.findViewById<View>(R.id.night_mode_wrapper).performClick()
        val night = Robolectric.buildActivity(SettingsNightActivity::class.java, shadowOf(opened).nextStartedActivity).setup()
        // Each of the three rows reads its own words
        val rows = listOf(R.id.text_disable, R.id.text_enable, R.id.text_system).map { night.get().findViewById<TextView>(it).text.toString() }
        // Blank or repeated labels make the count fall below 3.
        assertEquals(3, rows.filter { it.isNotBlank() }.toSet().size)
        // Activities of earlier steps and tests stay registered with AppCompat, which would recreate them on a mode change
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()
        night.get().findViewById<View>(R.id.text_enable).performClick()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // A new settings screen must read the mode kept by the choice.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        assertEquals("Night mode: on", settings.findViewById<TextView>(R.id.mode_night).text.toString())
        val again = Robolectric.buildActivity(SettingsNightActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.icon_enable).visibility)
        assertEquals(View.INVISIBLE, again.findViewById<View>(R.id.icon_system).visibility)
    }

    @Test
    fun theAutoDialSwitchIsSavedToTheProfileOnBack() {
        val user = api.getUser().blockingFirst().data!!
        // The save runs on its own thread and is joined, so it finishes before the screen opens
        // and stays off the main thread.
        thread { GlobalContext.get().get<TaxiRepository>().saveUser(user) }.join()
        val controller = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        val dial = controller.get().findViewById<SwitchCompat>(R.id.person_push)
        // Checked means dialing is enabled in the saved user, and the tap turns it off.
        waitUntil { dial.isChecked }
        dial.performClick()
        // Leaving the screen is what sends the change to the server.
        controller.get().onBackPressed()
        waitUntil { api.getUser().blockingFirst().data!!.dialingDisabled }
    }

    @Test
    fun theProfileShowsThePhoneAsTheSideMenuDoes() {
        val user = api.getUser().blockingFirst().data!!
        thread { GlobalContext.get().get<TaxiRepository>().saveUser(user) }.join()
        val shown = Robolectric.buildActivity(PersonInfoActivity::class.java).setup().get().findViewById<TextView>(R.id.person_phone)
        waitUntil { shown.text.isNotEmpty() }
        // 89270005566 is shown with the leading 8 as +7 and the rest grouped 3, 3, 2, 2.
        assertEquals("+7 927 000-55-66", shown.text.toString())
    }
}
