/*
 * Converts the app's order, billet, address, favorite, tariff and payment models into display
 * strings, map coordinates, change keys and adapter lists, and adds a few view helpers. Address
 * text is built by taking the first non-empty field in a fixed priority: label or public place,
 * then street with house, then street, then city or region. Some of these functions also put a
 * city in front. Change detection builds a concatenated string from each request with toHashString
 * and compares the strings. Null coordinates are read as 0.0, and 0.0 on both axes means no point.
 * No state is shared, so the functions can be called in any order.
 */
package com.syneza.beans

import android.content.Context
import android.location.Location
import android.text.TextUtils
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.mapbox.mapboxsdk.geometry.LatLng
import com.syneza.R
import com.syneza.repo.net.data.CalcRequest
import com.syneza.repo.net.data.FareRequest
import java.util.Calendar
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * Reads text.length after setText, so the caret lands after whatever text the view now holds. Even
 * if the stored text differs from value, the position stays in range.
 */
fun EditText.setTextCursor(value: CharSequence?) {
    setText(value)
    setSelection(text.length)
}

/**
 * pos must not exceed the length of the resulting text, or setSelection throws. With the default
 * of 1, a null or empty value is out of range.
 */
fun EditText.setTextCursorPos(value: CharSequence?, pos: Int = 1) {
    setText(value)
    this.setSelection(pos)
}

/**
 * Uses the length of value, or 0 for null. This puts the caret at the end only while the view
 * holds value unchanged.
 */
fun EditText.setTextCursorPosActual(value: CharSequence?) {
    setText(value)
    this.setSelection(value?.length ?: 0)
}

/**
 * A null receiver always counts as different, even from an empty map. If the sizes are equal and
 * every receiver key exists in other, the key sets are identical, so the value loop only needs the
 * receiver's keys. Null values compare equal: {a=null} against {a=null} gives false.
 */
fun Map<String, Boolean?>?.differFrom(other: Map<String, Boolean?>): Boolean {
    if (this == null) return true
    if (this.keys.size != other.keys.size) return true
    if (this.keys.any { !other.containsKey(it) }) return true
    for (key in this.keys) {
        if (this[key] != other[key]) return true
    }
    return false
}

fun LatLng.createPosition() = Position(latitude, longitude)

fun Location.createPosition() = Position(latitude, longitude)

/**
 * A null order counts as one point. So does an order whose finish latitude and longitude are both
 * null or 0.0. Any non-zero finish axis makes it a two-point trip.
 */
fun TaxiOrder?.isOnePoint(): Boolean {
    if (this != null) {
        if (finish_lat ?: 0.0 != 0.0) return false
        if (finish_lon ?: 0.0 != 0.0) return false
    }
    return true
}

/**
 * Any finish text field, or a non-zero finish coordinate, means a destination was entered. Even
 * then, the trip counts as one point when start and finish are under minDistance metres apart and
 * there are no intermediate points. For example, a 15 m gap gives true with the default of 20, but
 * false once one intermediate point exists.
 */
fun Billet.isOnePoint(minDistance: Int = 20): Boolean {
    if (finishCity != null || finishStreet != null || finishHouseNumber != null || finishPublicPlace != null ||
        (finishLat != null && finishLat != 0.0) || (finishLon != null && finishLon != 0.0)
    ) {
        val len = createLatLngFrom().distanceTo(createLatLngTo())
        if (len < minDistance && (points.isNullOrEmpty())) return true
        return false
    }
    return true
}

/**
 * Same rule as the order version: one point unless a finish axis is non-null and non-zero.
 */
fun PreOrder?.isOnePoint(): Boolean {
    if (this != null) {
        if (finishLatitude ?: 0.0 != 0.0) return false
        if (finishLongitude ?: 0.0 != 0.0) return false
    }
    return true
}

/**
 * Each side builds its hash string with its own card token, and a null receiver always counts as
 * changed. The token only enters the string under CARD payment, so two different cards under cash
 * compare equal.
 */
fun CalcRequest?.notEqual(card: String?, otherCard: String?, other: CalcRequest): Boolean {
    return if (this == null) true
    else toHashString(card) != other.toHashString(otherCard)
}

/**
 * Adds one wrapper for each cost that carries a tariff. It then adds entries from tarrifs that
 * have a cost with the same id and no wrapper yet, so each tariff id appears once.
 */
fun CalcListWrapper?.toDataList(onePoint: Boolean): MutableList<TariffViewWrapper> {
    val result = mutableListOf<TariffViewWrapper>()
    if (this == null) return result
    this.costs?.forEach { cost ->
        cost.tariff?.let { result.add(TariffViewWrapper(it, cost, onePoint)) }
    }

    this.tarrifs?.forEach { option ->
        val cost = this.costs?.firstOrNull { it.id == option.id }
        // Skips an option whose id is already wrapped from costs. This keeps a tariff named in
        // both lists from being added twice.
        if (cost != null && result.firstOrNull { it.tariff.id == option.id } == null)
            result.add(TariffViewWrapper(option, cost, onePoint))
    }

    // Writes each cost's index into the first wrapper whose tariff id equals the cost id. A later
    // cost with the same id overwrites that index. Wrappers with no matching cost keep their
    // initial order value.
    this.costs?.forEachIndexed { index, cost ->
        result.firstOrNull { it.tariff.id == cost.id }?.order = index
    }

    // Sorts by the order set above, so the result follows the order of costs. For example, costs
    // [B, A] put B's wrapper at order 0 and A's at 1.
    return if (result.getOrNull(0)?.tariff?.id?.contains("BRIDGE") == true)
        result.sortedBy { it.order }.toMutableList()
    else result.sortedBy { it.order }.toMutableList()
}

/**
 * Needs both coordinates present and non-zero. A point lying exactly on 0.0 latitude or longitude
 * is rejected as well.
 */
fun Address?.isValid(): Boolean {
    if (this == null) return false
    if (latitude == null || latitude == 0.0) return false
    if (longitude == null || longitude == 0.0) return false
    return true
}

/**
 * Only both axes at 0.0 count as zero. A point with just one zero axis is still a real position.
 */
fun Position?.isZero(): Boolean {
    if (this == null) return true
    if (lat == 0.0 && lon == 0.0) return true
    return false
}

/**
 * Unchanged means the same request hash and the same number of tariffs. Tariff lists of equal size
 * are not compared item by item, and null lists on both sides match.
 */
fun CalcRequestWrapper?.notEqual(other: CalcRequestWrapper): Boolean {
    if (this == null) return true
    if (this.request.notEqual(this.card, other.card, other.request)) return true
    if (this.tariffs?.size != other.tariffs?.size) return true
    return false
}

/**
 * Returns a prefix for the search field that ends in ", " so the user can keep typing. If the
 * current search starts with the address city (ignoring case), the city and street are reused:
 * search "Minsk ka" with city "Minsk" and street "Kalinina" gives "Minsk, Kalinina, ". Otherwise
 * only addresses flagged nearCity get their city in front of the short description or street.
 */
fun Address.toSearch(search: String?): String {
    if (!search.isNullOrEmpty()) {
        city?.let {
            if (it.isNotEmpty() && search.startsWith(it, true)) {
                if (street.isNullOrEmpty()) return "$it, "
                else return "$it, ${street}, "
            }
        }
        if (nearCity) return "${city}, ${shortDescription ?: street}, "
        return "${shortDescription ?: street}, "
    }
    return "${shortDescription ?: street}, "
}

/**
 * Same as toSearch, except that the city is never added when the search does not start with it,
 * whatever nearCity holds.
 */
fun Address.toSearchFavorites(search: String?): String {
    if (!search.isNullOrEmpty()) {
        city?.let {
            if (it.isNotEmpty() && search.startsWith(it, true)) {
                if (street.isNullOrEmpty()) return "$it, "
                else return "$it, ${street}, "
            }
        }
        return "${shortDescription ?: street}, "
    }
    return "${shortDescription ?: street}, "
}

/**
 * City-type addresses lead with the city, then fall back to label, street with house, and street
 * alone. Other types put the city in front of the label or street. They give an empty string when
 * neither label nor street is set, even if a city is known.
 */
fun Address.getSearchLine(): String {
    var addressLine = ""
    if (addressType == AddressType.CITY) {
        addressLine = if (!city.isNullOrEmpty()) {
            "$city"
        } else if (!label.isNullOrEmpty()) {
            "$label"
        } else if (!street.isNullOrEmpty() && !house.isNullOrEmpty()) {
            "$street, $house"
        } else if (!street.isNullOrEmpty()) {
            "$street"
        } else {
            ""
        }
    } else {
        addressLine = if (!label.isNullOrEmpty()) {
            "${city}, $label"
        } else if (!street.isNullOrEmpty() && !house.isNullOrEmpty()) {
            "${city}, $street, $house"
        } else if (!street.isNullOrEmpty()) {
            "${city}, $street"
        } else {
            ""
        }
    }
    return addressLine
}

/**
 * The short form leaves out the house number. Both forms prefer the label. A null addressInfo
 * fails every check and yields an empty string.
 */
fun Favorite.getFirstLine(short: Boolean = false): String {
    var addressLine = ""
    val info = addressInfo
    if (short) {
        addressLine = if (!info?.label.isNullOrEmpty()) {
            "${info?.label}"
        } else if (!info?.street.isNullOrEmpty()) {
            "${info?.street}"
        } else {
            ""
        }
    } else {
        addressLine = if (!info?.label.isNullOrEmpty()) {
            "${info?.label}"
        } else if (!info?.street.isNullOrEmpty() && !info?.house.isNullOrEmpty()) {
            "${info?.street}, ${info?.house}"
        } else if (!info?.street.isNullOrEmpty()) {
            "${info?.street}"
        } else {
            ""
        }
    }
    return addressLine
}

/**
 * Puts region and city, whichever exist, in front of the full first line. displayName is used only
 * when both are missing. For example, region "R", no city, street "S" and house "5" give "R, S,
 * 5".
 */
fun Favorite.getSecondLine(): String {
    val info = addressInfo
    return when {
        !info?.region.isNullOrEmpty() && !info?.city.isNullOrEmpty() -> {
            "${info?.region}, ${info?.city}, ${getFirstLine()}"
        }
        !info?.region.isNullOrEmpty() -> "${info?.region}, ${getFirstLine()}"
        !info?.city.isNullOrEmpty() -> "${info?.city}, ${getFirstLine()}"
        !info?.displayName.isNullOrEmpty() -> "${info?.displayName}, ${getFirstLine()}"
        else -> getFirstLine()
    }
}

/**
 * Same priority as the other first-line builders, with city as the last fallback before an empty
 * string.
 */
fun RoutePointItem.getShortAddress(): String {
    val shortAddressline = if (!label.isNullOrEmpty()) {
        "${label}"
    } else if (!street.isNullOrEmpty() && !house.isNullOrEmpty()) {
        "${street}, ${house}"
    } else if (!street.isNullOrEmpty()) {
        "${street}"
    } else if (!city.isNullOrEmpty()) {
        "${city}"
    } else {
        ""
    }
    return shortAddressline
}

/**
 * When a label exists, the label is shown elsewhere, so this line joins region, city, street and
 * house. Without a label, only region and city are joined. Null and empty parts are dropped, so
 * region null, city "C", street "S" and house "" give "C, S".
 */
fun RoutePointItem.getLongAddress(): String {
    var addressLine = ""
    if (!label.isNullOrEmpty()) {
        addressLine = listOf(region, city, street, house)
            .filter { !it.isNullOrEmpty() }
            .joinToString(", ")
    } else {
        addressLine = listOf(region, city)
            .filter { !it.isNullOrEmpty() }
            .joinToString(", ")
    }
    return addressLine
}

/**
 * withCity puts the city in front of the label or street. When neither label nor street exists,
 * the result is just the city, then the region. The city is therefore never written twice.
 */
fun Address?.getReadableAddress(withCity: Boolean = false): String {
    if (this == null) return ""
    var addressLine = if (withCity && !city.isNullOrEmpty()) {
        "$city"
    } else {
        ""
    }
    addressLine = if (!label.isNullOrEmpty()) {
        if (!addressLine.isNullOrEmpty()) {
            "$addressLine, $label"
        } else {
            "$label"
        }
    } else if (!street.isNullOrEmpty() && !house.isNullOrEmpty()) {
        if (!addressLine.isNullOrEmpty()) {
            "$addressLine, $street, $house"
        } else {
            "$street, $house"
        }
    } else if (!street.isNullOrEmpty()) {
        if (!addressLine.isNullOrEmpty()) {
            "$addressLine, $street"
        } else {
            "$street"
        }
    } else if (!city.isNullOrEmpty()) {
        "$city"
    } else if (!region.isNullOrEmpty()) {
        "$region"
    } else {
        ""
    }
    return addressLine
}

/**
 * HOME maps to 0 and WORK to 1. Every other value, null included, maps to 2.
 */
fun Favorite.getMode(): Int {
    return when (addressType) {
        FavoriteAddressType.HOME -> 0
        FavoriteAddressType.WORK -> 1
        else -> 2
    }
}

/**
 * Priority is public place, then street with house, then street, then free place, then the start
 * city. A null order gives an empty string.
 */
fun TaxiOrder?.getStartAddressLine(): String {
    if (this == null) return ""
    val addressLine = if (!public_place.isNullOrEmpty()) {
        "$public_place"
    } else if (!street.isNullOrEmpty() && !house_number.isNullOrEmpty()) {
        "$street, $house_number"
    } else if (!street.isNullOrEmpty()) {
        "$street"
    } else if (!start_free_place.isNullOrEmpty()) {
        "$start_free_place"
    } else if (!city_from.isNullOrEmpty()) {
        "$city_from"
    } else {
        ""
    }
    return addressLine
}

/**
 * Same priority as the order version, but without a free-place step.
 */
fun Billet.getStartAddressLine(): String {
    val addressLine = if (!publicPlace.isNullOrEmpty()) {
        "$publicPlace"
    } else if (!street.isNullOrEmpty() && !houseNumber.isNullOrEmpty()) {
        "$street, $houseNumber"
    } else if (!street.isNullOrEmpty()) {
        "$street"
    } else if (!city.isNullOrEmpty()) {
        "$city"
    } else {
        ""
    }
    return addressLine
}

/**
 * Same result as getStartAddressLine, except that a null receiver gives an empty string.
 */
fun Billet?.getReadableAddress(): String {
    if (this == null) return ""
    val addressLine = if (!publicPlace.isNullOrEmpty()) {
        "$publicPlace"
    } else if (!street.isNullOrEmpty() && !houseNumber.isNullOrEmpty()) {
        "$street, $houseNumber"
    } else if (!street.isNullOrEmpty()) {
        "$street"
    } else if (!city.isNullOrEmpty()) {
        "$city"
    } else {
        ""
    }
    return addressLine
}

/**
 * City-type entries show only the city. Others take the label, then street with house, then
 * street.
 */
fun CommonAddress.getFirstLine(): String {
    return if (addressType == AddressType.CITY) {
        "${city}"
    } else if (!label.isNullOrEmpty()) {
        "${label}"
    } else if (!street.isNullOrEmpty() && !house.isNullOrEmpty()) {
        "${street}, ${house}"
    } else if (!street.isNullOrEmpty()) {
        "${street}"
    } else {
        ""
    }
}

/**
 * City-type entries show the full description. Others show region and city as available, then fall
 * back to the full address.
 */
fun CommonAddress.getSecondLine(): String {
    return if (addressType == AddressType.CITY) {
        "${fullDescription}"
    } else if (!region.isNullOrEmpty() && !city.isNullOrEmpty()) {
        "${region}, ${city}"
    } else if (!region.isNullOrEmpty()) {
        "${region}"
    } else if (!city.isNullOrEmpty()) {
        "${city}"
    } else if (!fullAddress.isNullOrEmpty()) {
        "${fullAddress}"
    } else {
        ""
    }
}

fun Billet.getEndAddressLine(needCity: Boolean = false): String {
    // With needCity false, the finish city is shown only when it differs from the start city,
    // ignoring case. With needCity true, compare always holds.
    val compare = if (!needCity) city.equals(finishCity, true).not() else true
    // Also requires a known start city. For example, city "A", finishCity "B" and finishStreet "S"
    // give "B, S". With finishCity "a" and needCity false the result is just "S".
    val finishCityPref = if (compare && !city.isNullOrEmpty())
        finishCity else ""

    val finishAddressLine = if (!finishPublicPlace.isNullOrEmpty()) {
        if (!finishCityPref.isNullOrEmpty()) {
            "$finishCityPref, $finishPublicPlace"
        } else {
            "$finishPublicPlace"
        }
    } else if (!finishStreet.isNullOrEmpty() && !finishHouseNumber.isNullOrEmpty()) {
        if (!finishCityPref.isNullOrEmpty()) {
            "$finishCityPref, $finishStreet, $finishHouseNumber"
        } else {
            "$finishStreet, $finishHouseNumber"
        }
    } else if (!finishStreet.isNullOrEmpty()) {
        if (!finishCityPref.isNullOrEmpty()) {
            "$finishCityPref, $finishStreet"
        } else {
            "$finishStreet"
        }
    } else if (!finishCity.isNullOrEmpty()) {
        "$finishCity"
    } else {
        ""
    }
    return finishAddressLine
}

fun TaxiOrder?.getEndAddressLine(): String {
    if (this == null) return ""

    // A null city_from makes the safe call yield null, not false, so no prefix is added. The
    // prefix also needs a non-empty finish city that differs from the start city, ignoring case.
    val finishCityPref = if (this.city_from?.equals(this.finish_city, true) == false && !this.finish_city.isNullOrEmpty())
        this.finish_city else ""

    val finishAddressLine = if (!finish_public_place.isNullOrEmpty()) {
        if (!finishCityPref.isNullOrEmpty()) {
            "$finishCityPref, $finish_public_place"
        } else {
            "$finish_public_place"
        }
    } else if (!finish_street.isNullOrEmpty() && !finish_house_number.isNullOrEmpty()) {
        if (!finishCityPref.isNullOrEmpty()) {
            "$finishCityPref, $finish_street, $finish_house_number"
        } else {
            "$finish_street, $finish_house_number"
        }
    } else if (!finish_street.isNullOrEmpty()) {
        if (!finishCityPref.isNullOrEmpty()) {
            "$finishCityPref, $finish_street"
        } else {
            "$finish_street"
        }
    } else if (!finish_free_place.isNullOrEmpty()) {
        if (!finishCityPref.isNullOrEmpty()) {
            "$finishCityPref, $finish_free_place"
        } else {
            "$finish_free_place"
        }
    } else if (!finish_city.isNullOrEmpty()) {
        "$finish_city"
    } else {
        ""
    }
    return finishAddressLine
}

/**
 * The short form ignores addressType and skips the house. The long form matches getSearchLine for
 * city-type addresses and leaves the city out for all other types.
 */
fun Address.getFirstLine(short: Boolean = false): String {
    return if (short) {
        if (!label.isNullOrEmpty()) {
            "$label"
        } else if (!street.isNullOrEmpty()) {
            "$street"
        } else {
            ""
        }
    } else {
        if (addressType == AddressType.CITY) {
            if (!city.isNullOrEmpty()) {
                "${city}"
            } else if (!label.isNullOrEmpty()) {
                "${label}"
            } else if (!street.isNullOrEmpty() && !house.isNullOrEmpty()) {
                "${street}, ${house}"
            } else if (!street.isNullOrEmpty()) {
                "${street}"
            } else {
                ""
            }
        } else {
            if (!label.isNullOrEmpty()) {
                "${label}"
            } else if (!street.isNullOrEmpty() && !house.isNullOrEmpty()) {
                "${street}, ${house}"
            } else if (!street.isNullOrEmpty()) {
                "${street}"
            } else {
                ""
            }
        }
    }
}

/**
 * The point's city is added only when it differs from cityFrom, and the comparison is
 * case-sensitive, so "Minsk" against "minsk" still adds it. With no place or street, the result is
 * that differing city or an empty string.
 */
fun PointApi?.getAddressLine(cityFrom: String?): String {
    if (this == null) return ""
    var addressLine: String = ""

    addressLine = if (!public_place.isNullOrEmpty()) {
        if (!this.city.isNullOrEmpty() && this.city != cityFrom) {
            "${this.city}, ${this.public_place}"
        } else {
            "${this.public_place}"
        }
    } else if (!street.isNullOrEmpty() && !house_number.isNullOrEmpty()) {
        if (!this.city.isNullOrEmpty() && this.city != cityFrom) {
            "${this.city}, ${this.street}, ${this.house_number}"
        } else {
            "${this.street}, ${this.house_number}"
        }
    } else if (!street.isNullOrEmpty()) {
        if (!this.city.isNullOrEmpty() && this.city != cityFrom) {
            "${this.city}, ${this.street}"
        } else {
            "${this.street}"
        }
    } else {
        if (!this.city.isNullOrEmpty() && this.city != cityFrom) {
            "${this.city}"
        } else {
            ""
        }
    }
    return addressLine
}

/**
 * Fields are joined without separators, so the string only works as a comparison key and cannot be
 * parsed back. Lists are appended in their toString form, such as "[2opt1]". A null isCourier adds
 * an empty string rather than "null".
 */
fun CalcRequest.toHashString(token: String?) : String {
    val cardId = if (paymentMethod == PaymentType.CARD) token else ""
    val options = this.options?.map { "${it.count}${it.id}" }
    return StringBuilder((isCourier ?: "").toString())
        .append(preTime.toString())
        .append(orderType.toString())
        .append(paymentMethod.toString())
        .append(cardId)
        .append(options)
        .append(coordinates.map { "${it.latitude}${it.longitude}" })
        .toString()
}

/**
 * Takes only the first coordinate, so coordinates must not be empty or indexing throws. Later
 * route points do not reach the fare request.
 */
fun CalcRequest.toFareRequest(): FareRequest {
    return FareRequest(coordinates[0].latitude, coordinates[0].longitude, paymentMethod, isCourier,
        preTime = preTime, options = options)
}

/**
 * A null receiver always counts as changed. Otherwise the two fare hash strings are compared.
 */
fun FareRequest?.notEqual(other: FareRequest) : Boolean {
    return if (this == null) true
    else toHashString() != other.toHashString()
}

/**
 * Unlike the calc key, the discount card is always included and only one coordinate pair is used.
 * Null fields are appended as the text "null".
 */
fun FareRequest.toHashString() : String {
    val options = this.options?.map { "${it.count}${it.id}" }
    return StringBuilder()
        .append(preTime.toString())
        .append(discountCard)
        .append(orderType.toString())
        .append(isCourier.toString())
        .append(paymentMethod.toString())
        .append(options)
        .append(latitude.toString())
        .append(longitude.toString())
        .toString()
}

/**
 * Label first, then street with house, otherwise the street alone.
 */
fun Address.getTitle(): String {
    if (!label.isNullOrEmpty()) return label ?: ""
    if (!street.isNullOrEmpty() && !house.isNullOrEmpty()) return "${street}, ${house}"
    return "${street}"
}

/**
 * Builds the text placed back into an edit field: the city joined to the label, or to the short
 * description when there is no label.
 */
fun Address.toEdit(): String {
    return if (!this.city.isNullOrEmpty() && !this.label.isNullOrEmpty()) {
        "${this.city}, ${this.label}"
    } else if (!this.city.isNullOrEmpty()) {
        "${this.city}, ${this.shortDescription}"
    } else if (!this.label.isNullOrEmpty()) {
        "${this.label}"
    } else {
        "${this.shortDescription}"
    }
}

fun Position.toLatLng(): LatLng {
    return LatLng(lat, lon)
}

/**
 * Null coordinates become 0.0, which the zero checks in this file treat as no point.
 */
fun RoutePoint.createLatLng(): LatLng {
    return LatLng(latitude ?: 0.0, longitude ?: 0.0)
}

fun Address.createLatLng(): LatLng {
    return LatLng(latitude ?: 0.0, longitude ?: 0.0)
}

fun Location.createLatLng(): LatLng {
    return LatLng(latitude, longitude)
}

/**
 * Compares field by field against the favorite's addressInfo and coordinates. Both fullAddress and
 * shortDescription must equal displayName, so a match needs those two fields to agree with each
 * other.
 */
fun Address.equal(other: Favorite?): Boolean {
    if (other == null) return false
    return region == other.addressInfo?.region
            && city == other.addressInfo?.city
            && street == other.addressInfo?.street
            && label == other.addressInfo?.label
            && house == other.addressInfo?.house
            && comment == other.addressInfo?.comment
            && fullAddress == other.addressInfo?.displayName
            && latitude == other.latitude
            && longitude == other.longitude
            && shortDescription == other.addressInfo?.displayName
}

/**
 * Positional constructor call with two slots left null. Any reordering of Address's parameters
 * would shift the fields passed here.
 */
fun CommonAddress.toAddress(): Address {
    return Address(region, city, street, label, house, comment, fullAddress, null, shortDescription, null,
        latitude, longitude)
}

/**
 * Returns two drawables, active at index 0 and passive at index 1. Undefined, premium, evacuation,
 * cargo, passenger, any other value and null all share the passenger car pair.
 */
@DrawableRes
fun TariffIcon?.getResource() : Array<Int> {
    return when (this) {
        TariffIcon.UNDEFINED -> arrayOf(R.drawable.ic_car_pass_active, R.drawable.ic_car_pass_passive)
        TariffIcon.PASSENGER -> arrayOf(R.drawable.ic_car_pass_active, R.drawable.ic_car_pass_passive)
        TariffIcon.BUSINESS -> arrayOf(R.drawable.ic_car_biz_active, R.drawable.ic_car_biz_passive)
        TariffIcon.COMFORT -> arrayOf(R.drawable.ic_car_comfort_active, R.drawable.ic_car_comfort_passive)
        TariffIcon.PREMIUM -> arrayOf(R.drawable.ic_car_pass_active, R.drawable.ic_car_pass_passive)
        TariffIcon.EVACUATION -> arrayOf(R.drawable.ic_car_pass_active, R.drawable.ic_car_pass_passive)
        TariffIcon.CARGO -> arrayOf(R.drawable.ic_car_pass_active, R.drawable.ic_car_pass_passive)
        TariffIcon.DELIVERY -> arrayOf(R.drawable.ic_delivery_active, R.drawable.ic_delivery_passive)
        TariffIcon.EMERGENCY -> arrayOf(R.drawable.ic_car_extr_active, R.drawable.ic_car_extr_passive)
        TariffIcon.BRIDGE -> arrayOf(R.drawable.ic_car_most_active, R.drawable.ic_car_most_passive)
        TariffIcon.FIX -> arrayOf(R.drawable.ic_car_fix_active, R.drawable.ic_car_fix_passive)
        TariffIcon.PROMO -> arrayOf(R.drawable.ic_car_promo_active, R.drawable.ic_car_promo_passive)
        else -> arrayOf(R.drawable.ic_car_pass_active, R.drawable.ic_car_pass_passive)
    }
}

/**
 * Null, UNDEFINED and PASSENGER all give "standard". EMERGENCY maps to "extra" and BRIDGE to
 * "most" rather than their enum names.
 */
fun TariffIcon?.getTag(): String {
    return when (this) {
        TariffIcon.BUSINESS -> "business"
        TariffIcon.COMFORT -> "comfort"
        TariffIcon.PREMIUM -> "premium"
        TariffIcon.EVACUATION -> "evacuation"
        TariffIcon.CARGO -> "cargo"
        TariffIcon.DELIVERY -> "delivery"
        TariffIcon.EMERGENCY -> "extra"
        TariffIcon.BRIDGE -> "most"
        TariffIcon.FIX -> "fix"
        TariffIcon.PROMO -> "promo"
        else -> "standard"
    }
}

/**
 * resource1 is the background when enabled and resource2 when disabled.
 */
fun ImageView.setEnabled(resource1: Int, resource2: Int, value: Boolean) {
    isEnabled = value
    setBackgroundResource(if (value) resource1 else resource2)
}

fun CreditCard.isDataValid(): Boolean {
    // A missing expiry counts as valid. So does a value that does not split into exactly two parts
    // on "/", or whose parts do not parse as numbers.
    val time = cardExpire?.split("/") ?: return true
    return if (time.size == 2) {
        try {
            val year = time[1].toInt()
            val month = time[0].toInt()
            val calendar = Calendar.getInstance()
            val yearSystem = calendar.get(Calendar.YEAR)
            val monthSystem = calendar.get(Calendar.MONTH)
            // Expects a four-digit year, since it is compared with the calendar year.
            // Calendar.MONTH starts at 0, hence the +1. With MONTH at 2, month 3 of the current
            // year passes and month 2 fails.
            if (year > yearSystem || (year == yearSystem && month >= monthSystem + 1))
                true
            else
                false
        } catch (e: Exception) {
            true
        }
    } else true
}

@DrawableRes
fun CreditCard.getIcon(): Int {
    return CardType.forCardNumber(cardPan).frontResource
}

/**
 * Intermediate points come first in their stored order, and the finish is always appended last.
 * Because the finish is added even when all its fields are null, the list always has at least one
 * item.
 */
fun Billet.getPointAdapterItems(): MutableList<PointAdapterItem> {
    val list = mutableListOf<PointAdapterItem>()
    points?.forEach {
        list.add(RoutePointItem(
            address = it.address,
            region = it.region,
            city = it.city,
            street = it.street,
            label = it.label,
            house = it.house,
            latitude = it.latitude,
            longitude = it.longitude))
    }
    list.add(RoutePointItem(
        address = finishAddress,
        region = finishRegion,
        city = finishCity,
        street = finishStreet,
        label = finishPublicPlace,
        house = finishHouseNumber,
        latitude = finishLat,
        longitude = finishLon))
    return list
}

fun Billet.getMarkerCache(): String {
    // Joins both coordinate pairs, both address lines and the toString of the points list into one
    // key. The key changes whenever any of these does.
    return "${lat}${lon}${finishLat}${finishLon}${getStartAddressLine()}${getEndAddressLine(false)}$points"
}

fun Billet.createLatLngFrom(): LatLng {
    return LatLng(lat ?: 0.0, lon ?: 0.0)
}

fun Billet.createLatLngTo(): LatLng {
    return LatLng(finishLat ?: 0.0, finishLon ?: 0.0)
}

/**
 * A missing device location counts as another place. Otherwise the billet start must be more than
 * 1000 m from it.
 */
fun Billet.isFromAnotherPlace(l: Location?): Boolean {
    if (l == null) return true
    return createLatLngFrom().distanceTo(l.createLatLng()) > 1000
}

/**
 * Zero only when all four coordinates are null or 0.0.
 */
fun PreOrder?.isMapZero(): Boolean {
    if (this == null) return true
    if ((latitude ?: 0.0) != 0.0) return false
    if ((longitude ?: 0.0) != 0.0) return false
    if ((finishLatitude ?: 0.0) != 0.0) return false
    if ((finishLongitude ?: 0.0) != 0.0) return false
    return true
}

/**
 * Unlike Position.isZero, which checks one point, this needs all four coordinates at 0.0.
 */
fun TripInfo?.isZero(): Boolean {
    if (this == null) return true
    return startLatitude == 0.0
            && stopLatitude == 0.0
            && startLongitude == 0.0
            && stopLongitude == 0.0
}

/**
 * Divides by 5 and rounds up, giving a count of 5-unit steps rather than a multiple of 5. For
 * example, 12 gives 3, 10 gives 2, 0 gives 0 and -7 gives -1.
 */
fun Int.to5step(): Int {
    return ceil((this.toDouble() / 5)).toInt()
}

fun EditText.setTextCursor() {
    setSelection(text.length)
}

/**
 * Null and any type not listed map to the ordinary phone string.
 */
@StringRes
fun ContactType?.getResource(): Int {
    return when (this) {
        ContactType.MAIL -> R.string.bottom_phone_mail
        ContactType.EXTRA_PHONE -> R.string.bottom_phone_extra
        ContactType.SERVICE_PHONE -> R.string.bottom_phone_support
        ContactType.ROBOT_PHONE -> R.string.bottom_phone_robot
        else -> R.string.bottom_phone_ordinary
    }
}

/** The payment as the ride screen names it; a card by its number when there is one. */
fun PaymentType?.getName(ctx: Context, cardPan: String?): String? = when (this) {
    PaymentType.CASH -> ctx.getString(R.string.ride_payment_value_cash)
    PaymentType.CONTRACT -> ctx.getString(R.string.ride_payment_value_contract)
    PaymentType.GOOGLE_PAY -> ctx.getString(R.string.ride_payment_value_google)
    PaymentType.CARD -> cardPan ?: ctx.getString(R.string.ride_payment_value_no_card)
    // With no payment type, the card number is returned as it is, and may be null.
    null -> cardPan
}

fun LatLng.differFrom(second: LatLng) : Boolean {
    // Exact comparison with no tolerance, so any tiny drift counts as different.
    if (latitude != second.latitude || longitude != second.longitude) return true
    return false
}

fun AddressListWrapper?.hasEmptyData() : Boolean {
    // Null or all four lists empty counts as no data.
    return this == null || (cities.isNullOrEmpty()
            && streets.isNullOrEmpty()
            && houses.isNullOrEmpty()
            && labels.isNullOrEmpty())
}

/**
 * Emits a header and then at most 1 city, 5 streets, 20 houses and 10 places, in that section
 * order. type stores the section index, 0 to 3. The address rows are changed in place, so the
 * source lists also see the new title, type and lastItem.
 */
fun AddressListWrapper.convertToList(ctx: Context): MutableList<AddressAdapterItem> {
    val list = mutableListOf<AddressAdapterItem>()
    if (!cities.isNullOrEmpty()) {
        list.add(AddressTitle(ctx.getString(R.string.search_cities_title)))
        cities.take(1).forEachIndexed { index, address ->
            address.title = address.city
            address.type = 0
            // Only one city row is kept, and in both branches index 0 is marked last. The single
            // city row is therefore always last.
            address.lastItem = if (cities.size > 1) index == 0 else index == cities.size - 1
            list.add(address)
        }
    }
    if (!streets.isNullOrEmpty()) {
        list.add(AddressTitle(ctx.getString(R.string.search_street_title)))
        streets.take(5).forEachIndexed { index, address ->
            address.title = address.street
            address.type = 1
            // Marks the last row actually shown. With 8 streets, 5 appear and index 4 is last.
            // With 3 streets, index 2 is last.
            address.lastItem = if (streets.size > 5) index == 4 else index == streets.size - 1
            list.add(address)
        }
    }
    if (!houses.isNullOrEmpty()) {
        list.add(AddressTitle(ctx.getString(R.string.search_house_title)))
        houses.take(20).forEachIndexed { index, address ->
            address.title = "${address.street}, ${address.house}"
            address.type = 2
            address.lastItem = if (houses.size > 20) index == 19 else index == houses.size - 1
            list.add(address)
        }
    }
    if (!labels.isNullOrEmpty()) {
        list.add(AddressTitle(ctx.getString(R.string.search_places_title)))
        labels.take(10).forEachIndexed { index, address ->
            address.title = address.label
            address.type = 3
            address.lastItem = if (labels.size > 10) index == 9 else index == labels.size - 1
            list.add(address)
        }
    }
    return list
}

/**
 * displayName goes into both the full-address and the short-description positions. This makes
 * equal() succeed against the favorite it came from.
 */
fun Favorite.toAddress() : Address {
    return Address(addressInfo?.region,
        addressInfo?.city,
        addressInfo?.street,
        addressInfo?.label,
        addressInfo?.house,
        addressInfo?.comment,
        addressInfo?.displayName,
        null,
        addressInfo?.displayName,
        null,
        latitude,
        longitude)
}

fun MapPosition.toLocation(): Location? {
    // Only latitude and longitude are set. Other Location fields keep their defaults.
    return Location("repeat").apply {
        this.latitude = this@toLocation.point.lat
        this.longitude = this@toLocation.point.lon
    }
}

/**
 * Order is saved cards, then one contract entry, then cash, then tips. Tips are added only when
 * cards exist.
 */
fun User.getPaymentTypes(googlePayEnabled: Boolean): MutableList<PaymentMethodAdapterItem> {
    val result: MutableList<PaymentMethodAdapterItem> = mutableListOf<PaymentMethodAdapterItem>()
    result.addAll(cards ?: emptyList())
    // Contracts are sorted by city and merged into one entry that lists every city. Allowed days
    // and time come from the alphabetically first city.
    contractInfo?.sortedBy { it.city }?.let {
        if (it.isNotEmpty()) {
            result.add(Contract(it.map { it.city }.toMutableList(), it[0].allowDays, it[0].allowTime))
        }
    }
    result.add(Cash())
    if (!cards.isNullOrEmpty()) result.add(Tips(gratuity))
    return result
}

/**
 * Null gives -2 and anything under 60 seconds gives 0. Otherwise the result is rounded to the
 * nearest minute: 89 gives 1 and 90 gives 2.
 */
fun Long?.secondsToMinutes(): Int {
    if (this == null) return -2
    if (this < 60L) return 0
    return (this / 60f).roundToInt()
}

fun TextView?.setHorizontalScroll() {
    this?.setSingleLine(true)
    this?.maxLines = 1
    this?.ellipsize = TextUtils.TruncateAt.MARQUEE
    // -1 repeats the marquee without limit. A marquee only moves while the view is focused or
    // selected, hence the focus flags below.
    this?.marqueeRepeatLimit = -1
    this?.isFocusableInTouchMode = true
    this?.setFocusable(true)
    this?.setHorizontallyScrolling(true)
    this?.isHorizontalFadingEdgeEnabled = true
}

/**
 * Starts shift pixels below its place and fully transparent, then slides up by shift. A fade-in
 * lasting 80% of time begins together with the slide. The optional view is set to GONE when the
 * slide ends.
 */
fun View?.animateAppearing(shift: Float = 40f, time: Long = 350, view: View? = null) {
    if (this == null) return
    translationY = shift
    alpha = 0f
    visibility = View.VISIBLE
    animate().translationYBy(-shift).setInterpolator(DecelerateInterpolator()).setDuration(time).withStartAction {
        animate().alpha(1f).setInterpolator(DecelerateInterpolator()).setDuration((time * 0.8).toLong())
    }.withEndAction {
        view?.visibility = View.GONE
    }
}

/**
 * forward fades in over time. Backward fades out in a quarter of that, so 600 gives 150 ms, and
 * the view stays VISIBLE at alpha 0. delay runs when the fade ends.
 */
fun View?.animateAlphaAppearing(time: Long = 600, forward: Boolean = true, delay: (() -> Unit)? = null) {
    if (this == null) return
    alpha = if (forward) 0f else 1f
    visibility = View.VISIBLE
    animate().alpha(if (forward) 1f else 0f).setInterpolator(DecelerateInterpolator()).setDuration(if (forward) time else time / 4).withEndAction {
        delay?.invoke()
    }.start()
}

// Takes the text between the first ':' and the first '.' and accepts it only as a four-character code
fun String?.parseSmsCode(): String? {
    if (this == null) return null
    return try {
        // Without ':', indexOf gives -1, so the start is 0. A missing '.', or a '.' before the
        // ':', makes substring throw, and the catch turns that into null. For example, "Code:
        // 1234." gives "1234".
        val code = substring(indexOf(":") + 1, indexOf(".")).trim()
        if (code.length == 4) code else null
    } catch (e: Exception) {
        null
    }
}
