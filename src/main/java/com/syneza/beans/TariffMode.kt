/*
 * Tariff pricing mode: ordinary, or under a contract.
 */
package com.syneza.beans

enum class TariffMode { ORDINARY, CONTRACT }
