/*
 * Stores the given payment type, possibly null, as the external billet's downgraded payment
 * method.
 */
package com.syneza.beans

internal class PropertiesValidateBilletPaymentClosure8(val billet: ExternalBillet) : (PaymentType?) -> Unit {
    override fun invoke(type: PaymentType?) {
        billet.downgradedPaymentMethod = type
    }
}
