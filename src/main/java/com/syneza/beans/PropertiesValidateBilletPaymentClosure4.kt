/*
 * Writes the given payment type, null included, into the billet's downgraded payment method.
 */
package com.syneza.beans

internal class PropertiesValidateBilletPaymentClosure4(val billet: Billet) : (PaymentType?) -> Unit {
    override fun invoke(type: PaymentType?) {
        billet.downgradedPaymentMethod = type
    }
}
