/*
 * Implemented by Contract, CreditCard and Tips; type gives each row's payment kind.
 */
package com.syneza.beans

interface PaymentMethodAdapterItem {
    var type: PaymentType
}
