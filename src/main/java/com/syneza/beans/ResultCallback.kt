/*
 * Receives one result; NetworkCallback.load takes one to hand back its data.
 */
package com.syneza.beans

interface ResultCallback<T> {
    fun onResult(result: T)
}
