/*
 * Kind of public place: airport, railway station or bus station.
 */
package com.syneza.beans

enum class PlaceType { AIRPORT, RAIL_STATION, BUS_STATION }
