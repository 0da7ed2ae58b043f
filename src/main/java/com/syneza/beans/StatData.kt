/*
 * Pairs a stat name with an optional string-keyed value map that defaults to null.
 */
package com.syneza.beans

import java.util.HashMap

data class StatData(
    val name: String,
    val value: HashMap<String, Any>? = null
)
