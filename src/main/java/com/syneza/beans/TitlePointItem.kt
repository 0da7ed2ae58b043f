/*
 * Serializable adapter item holding a title, marked as a title entry unless told otherwise.
 */
package com.syneza.beans

import java.io.Serializable

data class TitlePointItem(
    val title: String,
    override var isTitle: Boolean = true
) : PointAdapterItem, Serializable
