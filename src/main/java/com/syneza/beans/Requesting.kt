package com.syneza.beans

import androidx.lifecycle.LiveData

/**
 * A running request: its data and its state.
 */
data class Requesting<T>(val data: LiveData<T>, val requestState: LiveData<NetworkState>)
