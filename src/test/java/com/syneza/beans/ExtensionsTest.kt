/*
 * Checks the address-line and route-shape helpers on the bean types against small hand-built
 * objects. Each assertion pins one case of which address part or city is shown, and of when a
 * billet counts as a single point.
 */
package com.syneza.beans

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExtensionsTest {

    @Test
    fun addressLinesPickTheFullestPartAndTheOtherCity() {
        // The finish city differs from the start city only in case, so the end line leaves the
        // city out.
        val billet = Billet(city = "Москва", street = "Тверская", houseNumber = "7",
            finishCity = "москва", finishStreet = "Арбат", finishHouseNumber = "1")
        assertEquals("Тверская, 7", billet.getStartAddressLine())
        assertEquals("Арбат, 1", billet.getEndAddressLine())
        // Once the finish city really differs and a public place is set, the end line shows that
        // city and the place instead of street and house.
        billet.finishCity = "Химки"
        billet.finishPublicPlace = "Аэропорт"
        assertEquals("Химки, Аэропорт", billet.getEndAddressLine())

        // An address of type CITY searches by the city alone, while a default address joins city,
        // street and house.
        assertEquals("Казань", Address(city = "Казань", street = "Баумана", addressType = AddressType.CITY).getSearchLine())
        assertEquals("Казань, Баумана, 5", Address(city = "Казань", street = "Баумана", house = "5").getSearchLine())
        assertEquals("Вокзал", TaxiOrder(street = "Ленина", public_place = "Вокзал").getStartAddressLine())
        // The city is added only when it differs from the city passed in.
        assertEquals("Сочи, Ленина", PointApi(city = "Сочи", street = "Ленина").getAddressLine("Адлер"))
        assertEquals("Ленина", PointApi(city = "Сочи", street = "Ленина").getAddressLine("Сочи"))
    }

    @Test
    fun aRouteHasTwoPointsOnlyWithAFinishFarFromTheStart() {
        // With neither a finish nor points the billet is one point; a finish 0.00005° of latitude
        // away, about 5 m, still counts as the same place.
        val billet = Billet(lat = 55.75, lon = 37.61)
        assertTrue(billet.isOnePoint())
        billet.finishLat = 55.75005
        billet.finishLon = 37.61
        assertTrue(billet.isOnePoint())
        // Route points make it a two-point route even though the finish is still near.
        billet.points = listOf(RoutePoint(latitude = 55.76, longitude = 37.62))
        assertFalse(billet.isOnePoint())
        billet.points = null
        billet.finishLat = 55.76
        assertFalse(billet.isOnePoint())

        // A zero finish latitude counts as no finish; TripInfo is zero only when all four
        // coordinates are zero.
        assertTrue(TaxiOrder(finish_lat = 0.0).isOnePoint())
        assertFalse(TaxiOrder(finish_lat = 55.7).isOnePoint())
        assertTrue(TripInfo(startLatitude = 0.0, stopLatitude = 0.0, startLongitude = 0.0, stopLongitude = 0.0).isZero())
        assertFalse(TripInfo(startLatitude = 1.0, stopLatitude = 0.0, startLongitude = 0.0, stopLongitude = 0.0).isZero())
    }
}
