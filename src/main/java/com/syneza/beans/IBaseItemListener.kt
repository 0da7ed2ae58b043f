/*
 * Callback for a tap on a list item, receiving its value.
 */
package com.syneza.beans

interface IBaseItemListener<T> {
    fun onItemClick(value: T)
}
