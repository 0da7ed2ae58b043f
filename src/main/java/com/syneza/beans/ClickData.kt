package com.syneza.beans

/**
 * A tap on a list row: its position and a detail code.
 */
data class ClickData(val pos: Int?, val additional: Int? = null)
