/*
 * Checks card number and expiry validation with fixed numbers and with dates taken from the
 * current calendar, so the expiry cases hold whatever day the test runs.
 */
package com.syneza.utils

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class CardUtilsTest {

    @Test
    fun cardNumberNeedsSixteenDigitsThatPassLuhn() {
        // Spaces and hyphens between digit groups are accepted.
        assertTrue(isValidCardNumber("4242 4242 4242 4242"))
        assertTrue(isValidCardNumber("5555-5555-5555-4444"))
        // Changing only the last digit makes the number fail, so that digit is checked against the
        // rest.
        assertFalse(isValidCardNumber("4242 4242 4242 4241"))
        // A 15-digit number is rejected.
        assertFalse(isValidCardNumber("378282246310005"))
        assertFalse(isValidCardNumber("4242 4242 4242 424a"))
        assertFalse(isValidCardNumber(null))
    }

    @Test
    fun expiryNeedsAValidMonthAndAMonthNotPassed() {
        val now = Calendar.getInstance()
        val year = now.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so +1 gives 1..12; the year is passed as its last two
        // digits.
        val month = now.get(Calendar.MONTH) + 1
        assertTrue(isValidExpiry(month, year % 100))
        assertTrue(isValidExpiry(1, (year + 1) % 100))
        assertFalse(isValidExpiry(13, (year + 1) % 100))
        assertFalse(isValidExpiry(12, (year - 1) % 100))
        if (month > 1) assertFalse(isValidExpiry(month - 1, year))
    }
}
