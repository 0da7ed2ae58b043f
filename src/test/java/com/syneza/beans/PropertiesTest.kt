/*
 * Checks Properties' payment rules: which fares and options reject which payment methods, which
 * payment a rejected billet falls back to, and which message names the only payment still open.
 * The billet is changed step by step, so each assertion depends on the fare and options left by
 * the steps before it.
 */
package com.syneza.beans

import com.syneza.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PropertiesTest {

    /**
     * Going by the assertions below, an option with this id makes payment fail with
     * sber_error_payment.
     */
    private val sber = OptionRequest("bd007f4d-86be-4008-88dc-76c65ea14773", type = "opt")

    @Test
    fun restrictedFaresAndOptionsRejectTheirPaymentAndDowngradeToCash() {
        // A bridge fare paid by card: validation returns a FARE error and records CASH as the
        // fallback on the billet.
        val billet = Billet(tariff = "BRIDGE_1", paymentMethod = PaymentType.CARD)
        assertEquals(listOf(PaymentError.FARE to R.string.bridge_error_payment),
            Properties().validateBilletPayment("t", billet, canContract = true))
        assertEquals(PaymentType.CASH, billet.downgradedPaymentMethod)

        // A bridge fare may go on a contract the user can use; a promo fare never.
        assertTrue(Properties().validateBilletPayment("t", billet, PaymentType.CONTRACT, canContract = true).isEmpty())
        // A passing check sets the fallback back to null, so it reflects only the latest
        // validation.
        assertEquals(null, billet.downgradedPaymentMethod)
        billet.tariff = "PROMO_1"
        assertEquals(listOf(PaymentError.FARE to R.string.promo_error_payment),
            Properties().validateBilletPayment("t", billet, PaymentType.CONTRACT, canContract = true))

        // With ECONOM the fare no longer blocks, so only the option error is left for Google Pay,
        // while cash passes.
        billet.tariff = "ECONOM"
        billet.options = listOf(sber)
        assertEquals(listOf(PaymentError.OPTIONS to R.string.sber_error_payment),
            Properties().validateBilletPayment("t", billet, PaymentType.GOOGLE_PAY, false, true))
        assertTrue(Properties().validateBilletPayment("t", billet, PaymentType.CASH, canContract = false).isEmpty())
    }

    @Test
    fun singleWayNamesTheOnlyPaymentLeft() {
        val billet = Billet(tariff = "BRIDGE_1")
        // For a bridge fare getSingleWay gives null when a contract can be used, and the cash
        // message otherwise; adding the option selects the combined message.
        assertNull(Properties().getSingleWay(billet, true))
        assertEquals(R.string.ride_payment_dialog_cash_fare, Properties().getSingleWay(billet, false))
        billet.options = listOf(sber)
        assertEquals(R.string.ride_payment_dialog_cash_fare_option, Properties().getSingleWay(billet, true))
        billet.tariff = "ECONOM"
        assertEquals(R.string.ride_payment_dialog_cash_option, Properties().getSingleWay(billet, true))
        // getSingleWay leaves the fallback untouched.
        assertNull(billet.downgradedPaymentMethod)
    }
}
