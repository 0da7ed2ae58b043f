/*
 * What a payment problem concerns: the fare or the options.
 */
package com.syneza.beans

enum class PaymentError { FARE, OPTIONS }
