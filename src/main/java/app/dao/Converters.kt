/*
 * Lets Room keep the beans' enums and nested objects in single text columns. Room picks a
 * converter by its parameter and return types, so each pair here covers every column of that type
 * in the database that registers them, whatever the method is named. Enums go through name and
 * valueOf, and everything else goes through one shared Gson.
 */
package app.dao

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.syneza.beans.AddressType
import com.syneza.beans.Car
import com.syneza.beans.ContactType
import com.syneza.beans.ContractInfo
import com.syneza.beans.CreditCard
import com.syneza.beans.DriverInfo
import com.syneza.beans.Favorite
import com.syneza.beans.FavoriteAddressType
import com.syneza.beans.Option
import com.syneza.beans.OptionRequest
import com.syneza.beans.PaymentType
import com.syneza.beans.PlaceType
import com.syneza.beans.PointApi
import com.syneza.beans.RatingInfo
import com.syneza.beans.Route
import com.syneza.beans.RoutePoint
import com.syneza.beans.Tariff
import com.syneza.beans.TariffIcon
import com.syneza.beans.TripInfo

/**
 * Column conversions of AppDb: enums are stored by name, lists and nested objects as JSON text;
 * null stays null both ways.
 */
class Converters {
    /**
     * One Gson instance with default settings serves all conversions, so fields are written under
     * their declared names and null fields are left out of the JSON.
     */
    private val gson = Gson()

    /**
     * T is reified at each call site, so the anonymous TypeToken subclass carries the full generic
     * type. List<Route> therefore comes back as Route objects, not generic maps. Malformed JSON
     * throws JsonSyntaxException.
     */
    private inline fun <reified T> fromJson(value: String?): T? =
        value?.let { gson.fromJson<T>(it, object : TypeToken<T>() {}.type) }

    private fun toJson(value: Any?): String? = value?.let { gson.toJson(it) }

    @TypeConverter fun paymentTypeToString(value: PaymentType?): String? = value?.name
    /**
     * valueOf throws IllegalArgumentException for a stored name that is no longer among the
     * constants. Renaming a constant therefore breaks reading old rows, while reordering constants
     * does not.
     */
    @TypeConverter fun stringToPaymentType(value: String?): PaymentType? = value?.let { PaymentType.valueOf(it) }

    @TypeConverter fun addressTypeToString(value: AddressType?): String? = value?.name
    @TypeConverter fun stringToAddressType(value: String?): AddressType? = value?.let { AddressType.valueOf(it) }

    @TypeConverter fun placeTypeToString(value: PlaceType?): String? = value?.name
    @TypeConverter fun stringToPlaceType(value: String?): PlaceType? = value?.let { PlaceType.valueOf(it) }

    @TypeConverter fun contactTypeToString(value: ContactType?): String? = value?.name
    @TypeConverter fun stringToContactType(value: String?): ContactType? = value?.let { ContactType.valueOf(it) }

    @TypeConverter fun tariffIconToString(value: TariffIcon?): String? = value?.name
    @TypeConverter fun stringToTariffIcon(value: String?): TariffIcon? = value?.let { TariffIcon.valueOf(it) }

    @TypeConverter fun favoriteAddressTypeToString(value: FavoriteAddressType?): String? = value?.name
    @TypeConverter fun stringToFavoriteAddressType(value: String?): FavoriteAddressType? =
        value?.let { FavoriteAddressType.valueOf(it) }

    /**
     * Each list element type has its own pair, since Room matches converters on the full generic
     * type and fromJson needs the element type to build the right objects.
     */
    @TypeConverter fun optionsToString(value: List<OptionRequest>?): String? = toJson(value)
    @TypeConverter fun stringToOptions(value: String?): List<OptionRequest>? = fromJson(value)

    @TypeConverter fun tariffOptionsToString(value: List<Option>?): String? = toJson(value)
    @TypeConverter fun stringToTariffOptions(value: String?): List<Option>? = fromJson(value)

    @TypeConverter fun pointsToString(value: List<PointApi>?): String? = toJson(value)
    @TypeConverter fun stringToPoints(value: String?): List<PointApi>? = fromJson(value)

    @TypeConverter fun routePointsToString(value: List<RoutePoint>?): String? = toJson(value)
    @TypeConverter fun stringToRoutePoints(value: String?): List<RoutePoint>? = fromJson(value)

    @TypeConverter fun routeToString(value: List<Route>?): String? = toJson(value)
    @TypeConverter fun stringToRoutes(value: String?): List<Route>? = fromJson(value)

    @TypeConverter fun tariffsToString(value: List<Tariff>?): String? = toJson(value)
    @TypeConverter fun stringToTariffs(value: String?): List<Tariff>? = fromJson(value)

    @TypeConverter fun costToString(value: Tariff.Cost?): String? = toJson(value)
    @TypeConverter fun stringToCost(value: String?): Tariff.Cost? = fromJson(value)

    /**
     * Single objects such as Car take the same JSON path as lists, and reading builds a new
     * instance from the stored text.
     */
    @TypeConverter fun carToString(value: Car?): String? = toJson(value)
    @TypeConverter fun stringToCar(value: String?): Car? = fromJson(value)

    @TypeConverter fun tripToString(value: TripInfo?): String? = toJson(value)
    @TypeConverter fun stringToTrip(value: String?): TripInfo? = fromJson(value)

    @TypeConverter fun ratingToString(value: RatingInfo?): String? = toJson(value)
    @TypeConverter fun stringToRating(value: String?): RatingInfo? = fromJson(value)

    @TypeConverter fun driverToString(value: DriverInfo?): String? = toJson(value)
    @TypeConverter fun stringToDriver(value: String?): DriverInfo? = fromJson(value)

    @TypeConverter fun addressInfoToString(value: Favorite.AddressInfo?): String? = toJson(value)
    @TypeConverter fun stringToAddressInfo(value: String?): Favorite.AddressInfo? = fromJson(value)

    /**
     * Applies to every List<String> column, not only contacts: a list of "a" and "b" is stored as
     * ["a","b"] and read back as a list of two strings.
     */
    @TypeConverter fun contactsToString(value: List<String>?): String? = toJson(value)
    @TypeConverter fun stringToContacts(value: String?): List<String>? = fromJson(value)

    /**
     * An empty list is written as [] and read back as an empty list, which stays distinct from a
     * null column.
     */
    @TypeConverter fun fromCards(value: List<CreditCard>?): String? = toJson(value)
    @TypeConverter fun toCards(value: String?): List<CreditCard>? = fromJson(value)

    @TypeConverter fun fromContractInfo(value: List<ContractInfo>?): String? = toJson(value)
    @TypeConverter fun toContractInfo(value: String?): List<ContractInfo>? = fromJson(value)
}
