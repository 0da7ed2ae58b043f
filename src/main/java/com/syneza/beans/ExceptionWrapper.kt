package com.syneza.beans

/**
 * A failure with its message and code (997 token expired, 998 access denied or no network,
 * 996 invalid response, 995 server error, 992 duplicate order, else the HTTP code).
 */
class ExceptionWrapper(val msg: String, val code: Int = 0) : Exception(msg)
