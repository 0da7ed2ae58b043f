/*
 * Reads an external billet's option requests at each call; the result may be null.
 */
package com.syneza.beans

internal class PropertiesValidateBilletPaymentClosure7(val billet: ExternalBillet) : () -> List<OptionRequest>? {
    override fun invoke(): List<OptionRequest>? {
        return billet.options
    }
}
