/*
 * Handles a failed first chat page load: it reports false to the result callback, publishes an
 * error state with the wrapper's message, then passes the wrapper to checkError on the view model.
 */
package com.syneza.wm

import androidx.lifecycle.MutableLiveData
import com.syneza.beans.ExceptionWrapper
import com.syneza.beans.NetworkState
import com.syneza.beans.ResultCallback

internal class SupportViewModelPagedChatLoadInitialClosure1x1x2(
    private val resultCallback: ResultCallback<Boolean>,
    private val initialLoad: MutableLiveData<NetworkState>,
    private val viewModel: SupportViewModel
) : Function1<ExceptionWrapper, Unit> {
  override fun invoke(it: ExceptionWrapper) {
    resultCallback.onResult(false)
    initialLoad.setValue(NetworkState.error(it.msg))
    viewModel.checkError(it)
  }
}
