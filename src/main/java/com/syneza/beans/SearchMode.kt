/*
 * Address search modes: WHERE_FROM, WHERE_TO and three BRIDGE variants.
 */
package com.syneza.beans

enum class SearchMode { WHERE_FROM, WHERE_TO, WHERE_FROM_BRIDGE, WHERE_TO_BRIDGE, WHERE_TO_BRIDGE_FIELD }
