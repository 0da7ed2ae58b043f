/*
 * Callback for item clicks, given a non-null value and optional extra data defaulting to null.
 */
package com.syneza.beans

interface IAdapterListener<T : Any> {
    fun onItemClick(value: T, additional: Any? = null)
}
