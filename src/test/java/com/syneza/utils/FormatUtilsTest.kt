/*
 * Checks the string extensions that turn server date strings into display text and that normalise,
 * format and validate phone numbers. serverDate builds server-format strings for today or a later
 * day from Robolectric's clock, so the today and tomorrow cases hold on any run date.
 */
package com.syneza.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class FormatUtilsTest {

    /**
     * Locale.US keeps the digits and separators of the server format independent of the default
     * locale.
     */
    private fun serverDate(daysAhead: Int) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        // the app reads Robolectric's clock, so today is taken from it
        .format(Calendar.getInstance().apply {
            timeInMillis = ShadowSystem.currentTimeMillis()
            // Fixing the time at 10:05 makes the expected time line exact; seconds keep the
            // clock's value, and the output shows none.
            add(Calendar.DAY_OF_YEAR, daysAhead); set(Calendar.HOUR_OF_DAY, 10); set(Calendar.MINUTE, 5)
        }.time)

    @Test
    fun serverDatesReadAsTodayTomorrowOrDayAndMonth() {
        assertEquals("Сегодня\n10:05", serverDate(0).formatRelativeDateLines("Сегодня", "Завтра"))
        assertEquals("Завтра\n10:05", serverDate(1).formatRelativeDateLines("Сегодня", "Завтра"))
        // A date that is neither today nor tomorrow shows as dd.MM on the first line and HH:mm on
        // the second.
        assertEquals("04.03\n18:05", "2020-03-04 18:05:00".formatRelativeDateLines("Сегодня", "Завтра"))
        assertEquals("04.03 18:05", "2020-03-04 18:05:00".formatShortDateTime())
        // A dotted date is not the server format, and parseServerDate is expected to give 0 for
        // it.
        assertEquals(0L, "04.03.2020".parseServerDate())
        assertEquals("04.03.2020", "04.03.2020".parseDotDate().formatDotDate())
    }

    @Test
    fun phonesAreNormalisedFormattedAndChecked() {
        assertEquals("+79001234567", "7 900 123-45-67".normalizePhoneRaw())
        // For the Russian locale a leading 8 becomes +7 in the international form, grouped
        // 3-3-2-2.
        assertEquals("+7 900 123-45-67", "89001234567".formatPhoneInternational(Locale("ru", "RU")))
        assertTrue("79001234567".isValidPhoneNumber())
        assertFalse("7900123".isValidPhoneNumber())
        assertFalse(null.isValidPhoneNumber())
    }
}
