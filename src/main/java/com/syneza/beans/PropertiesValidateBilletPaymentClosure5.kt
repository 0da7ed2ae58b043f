/*
 * Returns the captured payment type, falling back to the external billet's payment method when it
 * is null.
 */
package com.syneza.beans

internal class PropertiesValidateBilletPaymentClosure5(val pt: PaymentType?, val billet: ExternalBillet) : () -> PaymentType {
    override fun invoke(): PaymentType {
        return pt ?: billet.paymentMethod
    }
}
