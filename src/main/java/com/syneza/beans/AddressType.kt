/*
 * The two kinds an Address's addressType names: city or street.
 */
package com.syneza.beans

enum class AddressType { CITY, STREET }
