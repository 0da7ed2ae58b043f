/*
 * Outcome of a load: data, an ExceptionWrapper with its code, or still loading.
 */
package com.syneza.beans

sealed class ResultEntity<out T> {
    data class Success<T>(val data: T) : ResultEntity<T>()
    data class Error(val exception: ExceptionWrapper, val code: Int) : ResultEntity<Nothing>()
    object Loading : ResultEntity<Nothing>()
}
