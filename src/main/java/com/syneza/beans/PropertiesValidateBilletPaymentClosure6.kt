/*
 * Reads an external billet's tariff at each call; the result may be null.
 */
package com.syneza.beans

internal class PropertiesValidateBilletPaymentClosure6(val billet: ExternalBillet) : () -> String? {
    override fun invoke(): String? {
        return billet.tariff
    }
}
