/*
 * Reason posted to reasonData by TaxiLocationService with every location result.
 */
package com.syneza.beans

enum class LocationReason { BLANK, PERMISSION, BAD_SERVICES, RESOLUTION, UNAVAILABLE }
