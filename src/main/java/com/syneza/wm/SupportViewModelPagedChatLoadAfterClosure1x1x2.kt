/*
 * Handles a failed range load for a support chat by publishing an error state with the wrapper's
 * message, then passing the wrapper to the view model's checkError.
 */
package com.syneza.wm

import androidx.lifecycle.MutableLiveData
import com.syneza.beans.ExceptionWrapper
import com.syneza.beans.NetworkState

internal class SupportViewModelPagedChatLoadAfterClosure1x1x2(
    private val networkState: MutableLiveData<NetworkState>,
    private val viewModel: SupportViewModel
) : Function1<ExceptionWrapper, Unit> {
  override fun invoke(it: ExceptionWrapper) {
    networkState.setValue(NetworkState.error(it.msg))
    viewModel.checkError(it)
  }
}
