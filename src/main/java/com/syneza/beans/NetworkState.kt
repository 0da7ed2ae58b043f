package com.syneza.beans

/**
 * State of a request: LOADING runs, LOADED and success(msg) succeed, DROP is an order whose time
 * has passed, error and errorPayment fail with the message to show.
 */
data class NetworkState(val status: Status, val msg: String? = null) {
    companion object {
        val LOADED = NetworkState(Status.SUCCESS)
        val LOADING = NetworkState(Status.RUNNING)
        val DROP = NetworkState(Status.PASSED)
        fun success(msg: String?) = NetworkState(Status.SUCCESS, msg)
        fun error(msg: String?) = NetworkState(Status.FAILED, msg)
        /**
         * Builds the same FAILED state as error, so nothing in the state itself marks a payment
         * failure.
         */
        fun errorPayment(msg: String?) = NetworkState(Status.FAILED, msg)
    }
}
