/*
 * How a ride is paid: cash, card, Google Pay or contract.
 */
package com.syneza.beans

enum class PaymentType { CASH, CARD, GOOGLE_PAY, CONTRACT }
