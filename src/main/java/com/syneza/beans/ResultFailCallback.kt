/*
 * A ResultCallback that also hears of a failure through onFail.
 */
package com.syneza.beans

interface ResultFailCallback<T> : ResultCallback<T> {
    fun onFail(e: Exception)
}
