/*
 * An error code from Errors with an optional text to show.
 */
package com.syneza.beans

data class ErrorMsgWrapper(val code: Errors, val text: String? = null)
