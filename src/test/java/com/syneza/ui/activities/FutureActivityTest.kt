/*
 * Places a pre-order from the ride screen and then opens the pre-order list to check its first
 * row. A draft route and the user are stored first. The time sheet's pickers set tomorrow's time,
 * and the next button sends the order. A fresh list screen must then show the time label and the
 * destination of that order.
 */
package com.syneza.ui.activities

import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syneza.R
import com.syneza.beans.Billet
import com.syneza.repo.TaxiRepository
import com.syneza.ui.fragments.bottom.TimeBottomFragment
import gms.ShadowGooglePlayServicesUtilLight
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The pre-order list as a pre-order placed on the ride screen reaches it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowGooglePlayServicesUtilLight::class])
class FutureActivityTest : SignedInScreenTest() {

    @Test
    fun aPreOrderForTomorrowShowsItsTimeInTheList() {
        val repo = GlobalContext.get().get<TaxiRepository>()
        // Runs on a separate thread and is joined, so the user and the draft are stored before the
        // ride screen is built and reads them.
        Thread {
            repo.saveUser(api.user.blockingFirst().data!!)
            repo.rewriteBillet("test", Billet(phone = phone, city = "Синезаевск", street = "улица Ленина", houseNumber = "1",
                lat = 53.2001, lon = 50.1002, finishStreet = "Садовая улица", finishHouseNumber = "3", finishLat = 53.1958, finishLon = 50.0951), null, null)
        }.apply { start(); join() }
        val ride = Robolectric.buildActivity(MapRideActivity::class.java).setup().get()
        // The draft gets a tariff only once the screen's prices have loaded; before that, the time
        // and order buttons would act on an incomplete draft.
        waitUntil { ride.rideViewModel.fetchBillet()?.value?.tariff != null }
        ride.findViewById<View>(R.id.btn_time_click).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = ride.supportFragmentManager.findFragmentByTag("RIDE_TIME") as TimeBottomFragment
        // Per the assertion at the end, date value 1 means tomorrow, hour value 10 means 10
        // o'clock, and minute value 6 comes out as :30.
        sheet.requireView().findViewById<NumberPicker>(R.id.date).value = 1
        sheet.requireView().findViewById<NumberPicker>(R.id.hrs).value = 10
        sheet.requireView().findViewById<NumberPicker>(R.id.min).value = 6
        sheet.dismiss()
        // The dismissed sheet writes the time into the draft; ordering before that would send an
        // order with no time.
        waitUntil { ride.rideViewModel.fetchBillet()?.value?.time != null }
        ride.findViewById<View>(R.id.btn_next).performClick()
        // A started activity is the sign that the server accepted the order.
        waitUntil { shadowOf(ride).peekNextStartedActivity() != null }

        // The device clock (Robolectric's) set to now, for "Tomorrow"
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        val list = Robolectric.buildActivity(FutureActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.orders_list)
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        // Tomorrow's date in the Russian format the row uses. It is computed at run time, so the
        // expected label follows the real calendar.
        val day = SimpleDateFormat("dd MMMM", Locale("ru", "RU")).format(Calendar.getInstance().apply { add(Calendar.DATE, 1) }.time)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // Checks the time label and the destination together, so a row for some other order fails
        // on either one.
        assertEquals(listOf("Tomorrow, $day, 10:30", "Садовая улица, 3"), listOf(R.id.time, R.id.address_to).map { row.findViewById<TextView>(it).text.toString() })
    }
}
