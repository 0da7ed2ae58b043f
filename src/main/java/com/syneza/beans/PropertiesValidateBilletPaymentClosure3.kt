/*
 * Reads a billet's option requests at each call, returning null when none are set.
 */
package com.syneza.beans

internal class PropertiesValidateBilletPaymentClosure3(val billet: Billet) : () -> List<OptionRequest>? {
    override fun invoke(): List<OptionRequest>? {
        return billet.options
    }
}
