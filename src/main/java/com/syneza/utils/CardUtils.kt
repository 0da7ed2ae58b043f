package com.syneza.utils

import android.text.TextUtils
import java.util.Calendar
import java.util.Locale

fun isValidCardNumber(number: String?): Boolean {
    return if (TextUtils.isEmpty(number)) {
        false
    } else {
        // Spaces and hyphens are stripped, so "4111 1111-1111 1111" is checked as 16 digits.
        val normalizedNumber = number?.trim()?.replace("\\s+|-".toRegex(), "")
        // Length must be exactly 16, so a shorter number fails even when its checksum passes.
        !TextUtils.isEmpty(normalizedNumber)
                && isDigitsOnly(normalizedNumber)
                && passesLuhnCheck(normalizedNumber)
                && normalizedNumber?.length == 16
    }
}

fun isValidExpiry(expMonth: Int?, expYear: Int?) : Boolean {
    return when {
        !isValidMonth(expMonth) -> false
        !isValidYear(expYear) -> false
        isCardExpired(expYear, expMonth) -> false
        else -> true
    }

}

/**
 * A null month is not in 1..12, so it is rejected.
 */
private fun isValidMonth(month: Int?) = month in 1..12

private fun isValidYear(year: Int?) = year != null && !isYearExpired(year)

private fun isCardExpired(year: Int?, month: Int?): Boolean {
    val (currentYear, currentMonth) = Calendar.getInstance().let {
        it.get(Calendar.YEAR) to it.get(Calendar.MONTH) + 1 // 0-based
    }
    // Expiry is inclusive: a card expiring in the current month is still valid.
    return year != null && month != null && (isYearExpired(year)
            || (expandYear(year) == currentYear && month < currentMonth))
}

private fun isYearExpired(year: Int) : Boolean {
    val yearInt = expandYear(year)
    val currentYear = Calendar.getInstance().get(Calendar.YEAR)
    return yearInt < currentYear
}


/**
 * Expands from 2-digit year to full-length year with same century
 */
private fun expandYear(year: Int): Int {
    // Negative years and years of three or more digits pass through unchanged.
    return if (year < 0 || year >= 100) {
        year
    }
    else
    {
        // Keeps all digits of the current year except the last two; prefix 20 and year 7 give
        // 2007.
        val baseCentury = Calendar.getInstance().get(Calendar.YEAR).toString().run { this.substring(0, this.length - 2) }
        Integer.parseInt(String.format(Locale.US, "%s%02d", baseCentury, year))
    }
}

/**
 * Checks whether or not a String is composed only of digits.
 *
 * @param s the String to check
 * @return `true` if `s` is composed only of digits; `false`
 * otherwise
 */
private fun isDigitsOnly(s: String?): Boolean {
    if (s == null) return false
    val charArray = s.toCharArray()
    return charArray.all { Character.isDigit(it) }
}

/**
 * Uses the Luhn algorithm (for modulus-10) to verify the checksum of a credit
 * card number.
 *
 * @return `true` iff `cardNumberString` passes a checksum test
 */
private fun passesLuhnCheck(cardNumberString: String?): Boolean {
    if (cardNumberString == null) {
        return false
    }

    // Scanning starts at the rightmost digit, which is never doubled.
    var index = cardNumberString.length - 1
    var s1 = 0
    var s2 = 0
    var alternating = false

    while (index >= 0) {
        if (!Character.isDigit(cardNumberString[index])) {
            return false
        } else {
            var curDigit = Integer.parseInt(Character.toString(cardNumberString[index]))
            // A doubled digit adds its digit sum: 7 doubles to 14, adding 1 + 4 = 5.
            s1 += if (alternating) 2 * curDigit / 10 + 2 * curDigit % 10 else curDigit
            alternating = !alternating

            --index
        }
    }
    s2 += s1

    return s2 % 10 == 0

}
