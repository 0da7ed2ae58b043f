/*
 * Stores order fields as string key-value pairs via put and reads them back as an order id, an
 * address-text pair and a coordinate pair; isValid needs both pairs to be present.
 */
package com.syneza.beans

import com.mapbox.mapboxsdk.geometry.LatLng

class ExternalOrder {

    private val data: HashMap<String, String?> = hashMapOf()

    fun getOid(): String? = data[OID]

    fun getAddresses(): Pair<String, String>? {
        val from = data[FROM_STR]
        val to = data[TO_STR]
        // Empty strings count as missing, so both address texts must be non-empty.
        return if (from.isNullOrEmpty() || to.isNullOrEmpty()) null else Pair(from, to)
    }

    /**
     * Each of from and to must read "lat,lng". A missing key gives null. A lone or non-numeric
     * part throws and is caught, so "52.1" also yields null.
     */
    fun getCoordinates(): Pair<LatLng, LatLng>? = try {
        val from = data[FROM]
        val to = data[TO]
        val f = from?.split(DELIMETER)
        val t = to?.split(DELIMETER)
        val fromLat = f?.get(0)?.toDouble()
        val fromLng = f?.get(1)?.toDouble()
        val toLat = t?.get(0)?.toDouble()
        val toLng = t?.get(1)?.toDouble()
        if (fromLat != null && fromLng != null && toLat != null && toLng != null)
            Pair(LatLng(fromLat, fromLng), LatLng(toLat, toLng)) else null
    } catch (e: Exception) {
        null
    }

    fun isValid(): Boolean = getAddresses() != null && getCoordinates() != null

    fun put(key: String, value: String?) {
        data.put(key, value)
    }

    companion object {
        const val OID = "oid"
        const val FROM = "from"
        const val TO = "to"
        const val DELIMETER = ","
        const val FROM_STR = "from_str"
        const val TO_STR = "to_str"
    }
}
