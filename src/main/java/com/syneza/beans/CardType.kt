package com.syneza.beans

import androidx.annotation.DrawableRes
import com.syneza.R

/**
 * Card brand told by the first digits of a (masked) card number, with its icon; 0 when unknown.
 */
enum class CardType(private val prefix: Regex, @DrawableRes val frontResource: Int) {
    MIR(Regex("^220[0-4]"), R.drawable.ic_card_mir),
    VISA(Regex("^4"), R.drawable.ic_card_visa),
    MASTERCARD(Regex("^(5[1-5]|2[2-7])"), R.drawable.ic_card_mastercard),
    MAESTRO(Regex("^(50|5[6-9]|6)"), R.drawable.ic_card_maestro),
    AMEX(Regex("^3[47]"), R.drawable.ic_card_amex),
    UNKNOWN(Regex("^$"), 0);

    companion object {
        fun forCardNumber(number: String?): CardType {
            // Spaces and dashes are dropped first, so "4111 1111" and "4111-1111" both read as
            // VISA; a null number is UNKNOWN.
            val digits = number?.replace("\\s|-".toRegex(), "") ?: return UNKNOWN
            // Declaration order settles overlaps: "2200" also matches MASTERCARD's 2[2-7], so MIR
            // must stay listed before it.
            return values().firstOrNull { it != UNKNOWN && it.prefix.containsMatchIn(digits) } ?: UNKNOWN
        }
    }
}
