/*
 * Which ride setting is shown: search, manual search, time, payment or options.
 */
package com.syneza.beans

enum class RideSettings { SEARCH, SEARCH_MANUAL, TIME, PAYMENT, OPTIONS }
