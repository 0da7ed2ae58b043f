package com.syneza.beans

import androidx.lifecycle.MutableLiveData

/**
 * Loads R for params P, posting its progress to networkState and the data to resultState.
 */
abstract class NetworkCallback<P, R> {
    /**
     * Pass the loaded data to result; request() caches it from there.
     */
    abstract fun load(params: P, networkState: MutableLiveData<NetworkState>, resultState: MutableLiveData<R>,
                      result: ResultCallback<R>)
}
