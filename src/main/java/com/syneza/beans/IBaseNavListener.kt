/*
 * Callback for view clicks, given a NavigationRout plus an optional id and type, both defaulting
 * to null.
 */
package com.syneza.beans

interface IBaseNavListener {
    fun onViewClick(route: NavigationRout, id: Any? = null, type: Any? = null)
}
