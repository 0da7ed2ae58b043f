/*
 * Converts between text and epoch milliseconds using fixed Russian-locale patterns, formats
 * numbers and phone numbers, and builds styled spans for display. The date parsers return 0L on
 * null or unparseable input. parseServerDate feeds the relative formatters, which use
 * DateUtils.isToday to pick a today, tomorrow or plain-date form. The phone helpers go through
 * libphonenumber and fall back to the input text when parsing fails. Each call builds its own
 * formatter, so the functions share no state.
 */
package com.syneza.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.format.DateUtils
import android.text.style.RelativeSizeSpan
import app.fixtures.BoldSpan
import app.fixtures.StrikeSpan
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.syneza.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Reads the text in the device time zone. Null or a parse failure gives 0L.
 */
fun String?.parseDashDateTime(): Long {
    if (this == null) {
        return 0L
    }
    // A new SimpleDateFormat on each call means no formatter instance is shared between threads.
    val format = SimpleDateFormat("dd-MM-yyyy HH:mm", Locale("ru", "RU"))
    return try {
        // SimpleDateFormat is lenient by default, so out-of-range fields roll over instead of
        // failing.
        format.parse(this)?.time ?: 0L
    } catch (e: Exception) {
        0L
    }
}

fun String?.parseDotDate(): Long {
    if (this == null) {
        return 0L
    }
    val fromFormat = SimpleDateFormat("dd.MM.yyyy", Locale("ru", "RU"))
    return try {
        fromFormat.parse(this)?.time ?: 0L
    } catch (e: Exception) {
        0L
    }
}

fun Long.formatDotDate(): String {
    val date1 = SimpleDateFormat("dd.MM.yyyy", Locale("ru", "RU"))
    return date1.format(Date().apply { time = this@formatDotDate })
}

fun Long.formatDashDateTime(): String {
    val date1 = SimpleDateFormat("dd-MM-yyyy HH:mm", Locale("ru", "RU"))
    return date1.format(Date().apply { time = this@formatDashDateTime })
}

/**
 * Parses the server date once per check. Unparseable text becomes 0L, which falls through to the
 * plain-date branch.
 */
fun String.formatRelativeDateTime(
    today: String,
    tomorrow: String
): String {
    return when {
        DateUtils.isToday(parseServerDate()) -> {
            String.format(
                "%s, %s",
                today,
                SimpleDateFormat(
                    "dd MMMM, HH:mm",
                    Locale("ru", "RU")
                ).format(Date().apply { time = this@formatRelativeDateTime.parseServerDate() })
            )
        }
        // If the moment is tomorrow, subtracting one day lands it on today, so this branch labels
        // tomorrow's dates.
        DateUtils.isToday(parseServerDate() - DateUtils.DAY_IN_MILLIS) -> {
            String.format(
                "%s, %s",
                tomorrow,
                SimpleDateFormat(
                    "dd MMMM, HH:mm",
                    Locale("ru", "RU")
                ).format(Date().apply { time = this@formatRelativeDateTime.parseServerDate() })
            )
        }
        else -> {
            SimpleDateFormat(
                "dd MMMM, HH:mm",
                Locale("ru", "RU")
            ).format(Date().apply { time = this@formatRelativeDateTime.parseServerDate() })
        }
    }
}

fun String.formatShortDateTime(): String {
    return SimpleDateFormat("dd.MM HH:mm", Locale("ru", "RU")).format(
        Date().apply { time = this@formatShortDateTime.parseServerDate() }
    )
}

/**
 * Same today and tomorrow test as formatRelativeDateTime, but the label and the time go on
 * separate lines.
 */
fun String.formatRelativeDateLines(
    today: String,
    tomorrow: String
): String {
   return when {
        DateUtils.isToday(parseServerDate()) -> {
            String.format(
                "%s\n%s",
                today,
                SimpleDateFormat("HH:mm", Locale("ru", "RU"))
                    .format(Date().apply { time = this@formatRelativeDateLines.parseServerDate() })
            )
        }
        DateUtils.isToday(parseServerDate() - DateUtils.DAY_IN_MILLIS) -> {
            String.format(
                "%s\n%s",
                tomorrow,
                SimpleDateFormat("HH:mm", Locale("ru", "RU"))
                    .format(Date().apply { time = this@formatRelativeDateLines.parseServerDate() })
            )
        }
        else -> {
            // Dates that are neither today nor tomorrow show day.month above the time.
            SimpleDateFormat("dd.MM\nHH:mm", Locale("ru", "RU"))
                .format(Date().apply { time = this@formatRelativeDateLines.parseServerDate() })
        }
    }
}

/**
 * The server format is read in the device's default time zone. Null or malformed text gives 0L.
 */
fun String?.parseServerDate(): Long {
    if (this == null) {
        return 0L
    }
    val fromFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale("ru", "RU"))
    return try {
        fromFormat.parse(this)?.time ?: 0L
    } catch (e: Exception) {
        0L
    }
}

fun Long.formatOrderDate(): String {
    return SimpleDateFormat("dd.MM HH:mm", Locale("ru", "RU")).format(
        Date().apply { time = this@formatOrderDate }
    )
}

/**
 * Forces a comma decimal separator and a space grouping separator, whatever the default locale.
 * For example, 1234567.5 becomes "1 234 567,5". The default instance keeps at most three fraction
 * digits, so 1.23456 becomes "1,235".
 */
fun getNumberFormat(): NumberFormat {
    val format =
        NumberFormat.getInstance(
            Locale.getDefault()
        )
    val symbols = DecimalFormatSymbols().apply {
        decimalSeparator = ','
        groupingSeparator = ' '
    }
    (format as DecimalFormat).decimalFormatSymbols = symbols
    format.isGroupingUsed = true
    return format
}

/**
 * Null prints as "0" instead of failing.
 */
fun Number?.formatNumber(): String {
    return if (this != null) {
        getNumberFormat()
            .format(this)
    } else {
        getNumberFormat()
            .format(0)
    }
}

/**
 * Prepends "+", then strips whitespace and hyphens before E.164 conversion. For example, "7
 * 912-34" becomes "+791234".
 */
fun String.normalizePhoneRaw() = ("+" + this).replace("\\s+".toRegex(), "")
    .replace("-".toRegex(), "")
    .toE164()

/**
 * The default-locale region is only a fallback for numbers without a leading "+". On a parse error
 * the cleaned string is returned unchanged.
 */
private fun String.toE164(): String {
    val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
    try {
        return phoneUtil.format(
            phoneUtil.parse(
                this,
                Locale.getDefault().country
            ),
            PhoneNumberUtil.PhoneNumberFormat.E164
        )
    } catch (e: NumberParseException) {
    }
    return this
}

/**
 * No "+" is added here, so numbers without one are read as local to the given locale's region, or
 * the default region when locale is null. On failure the original text is returned.
 */
fun String.formatPhoneInternational(locale: Locale? = null): String {
    val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
    try {
        return phoneUtil.format(
            phoneUtil.parse(
                this,
                (locale ?: Locale.getDefault()).country
            ),
            PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL
        )
    } catch (e: NumberParseException) {
    }
    return this
}

/**
 * The "+" prefix makes libphonenumber read the digits as an international number. Null or
 * unparseable input yields false.
 */
fun String?.isValidPhoneNumber(): Boolean {
    if (this == null) {
        return false
    }
    val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
    try {
        return phoneUtil.isValidNumber(phoneUtil.parse("+$this", Locale.getDefault().country))
    } catch (e: NumberParseException) {
    }
    return false
}

fun Long.formatTimeOfDay(): String {
    val date = SimpleDateFormat("HH:mm", Locale("ru", "RU"))
    return date.format(Date().apply { time = this@formatTimeOfDay })
}

/**
 * Only strings of six or more characters get spans, on the characters at index 3 and index 5. For
 * example, "123456" styles '4' and '6'.
 */
fun String.styleDigitGroups(): SpannableString {
    val text = SpannableString(
        this
    )
    val l = text.length
    if (l >= 6) {
        text.setSpan(BoldSpan(), 3, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(BoldSpan(true), 5, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return text
}

/**
 * Compares this date's calendar year with the current year, both in the default time zone.
 */
fun Date.isSameYear(): Boolean {
    val calendar = Calendar.getInstance().apply {
        time = this@isSameYear
    }
    return calendar.get(Calendar.YEAR) == Calendar.getInstance().apply {
        timeInMillis = System.currentTimeMillis()
    }.get(Calendar.YEAR)
}

/**
 * The Cyrillic words in the patterns are copied literally, since only ASCII letters are pattern
 * letters. The today and tomorrow tests mirror formatRelativeDateLines.
 */
fun Long.formatDayTime(): String {
    return Date().apply { time = this@formatDayTime }.let {
        when {
            DateUtils.isToday(this) ->
                SimpleDateFormat("Сегодня\nHH:mm", Locale("ru", "RU")).format(it)
            DateUtils.isToday(this - DateUtils.DAY_IN_MILLIS) ->
                SimpleDateFormat("Завтра\nHH:mm", Locale("ru", "RU")).format(it)
            else ->
                SimpleDateFormat("dd MMM\nHH:mm", Locale("ru", "RU")).format(it)
        }
    }
}

fun String.styleCardDate(): SpannableString {
    // The slash is dropped; the remaining parts are shrunk by position
    val text = SpannableString(replace("/", ""))
    // Shrinks the first character only when the text has at least two characters.
    if (text.length > 1) {
        text.setSpan(
            RelativeSizeSpan(0.7f), 0, 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    // Characters 4 and 5 are shrunk once the text exceeds six characters.
    if (text.length > 6) {
        text.setSpan(
            RelativeSizeSpan(0.7f), 4, 6,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    // Beyond seven characters, everything from index 6 to the end is shrunk and index 6 is struck
    // through. For example, "ab/cdefgh" becomes "abcdefgh": 'a' is shrunk, then "ef", then "gh",
    // and 'g' is struck.
    if (text.length > 7) {
        text.setSpan(
            RelativeSizeSpan(0.7f), 6, text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text.setSpan(StrikeSpan(), 6, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    return text
}

/**
 * Checks the query markers in order and takes the first one found. A null string, a null context
 * or no matching marker returns an empty string.
 */
fun String?.getPageTitle(ctx: Context?): String {
    var title = ""
    if (this != null && ctx != null)
        when {
            contains("page=agreement") -> {
                title = ctx.getString(R.string.web_view_title_rules)
            }
            contains("page=privacy-policy") -> {
                title = ctx.getString(R.string.web_view_title_privacy)
            }
            contains("page=most-offert") -> {
                title = ctx.getString(R.string.web_view_title_bridge)
            }
            contains("page=bank-offert") -> {
                title = ctx.getString(R.string.web_view_title_payment)
            }
        }
    return title
}
