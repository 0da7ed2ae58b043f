/*
 * Handles the first successful archive page load. It reports true through the result callback for
 * any response, then either publishes a "full" state and delivers the items at position 0, or
 * publishes an "empty" state and updates history through the repository.
 */
package com.syneza.wm

import androidx.lifecycle.MutableLiveData
import com.syneza.beans.FeedbackFeed
import com.syneza.beans.NetworkState
import com.syneza.beans.ResultCallback
import com.syneza.repo.TaxiRepository
import com.syneza.repo.net.data.FeedBackFeedsResponse
import androidx.paging.PositionalDataSource

internal class SupportViewModelPagedArchiveLoadInitialClosure1x1x1(
    private val resultCallback: ResultCallback<Boolean>,
    private val initialLoad: MutableLiveData<NetworkState>,
    private val repository: TaxiRepository,
    private val initialCallback: PositionalDataSource.LoadInitialCallback<FeedbackFeed>
) : Function1<FeedBackFeedsResponse, Unit> {
  override fun invoke(it: FeedBackFeedsResponse) {
    resultCallback.onResult(true)
    // Null data gives null != 0, which is true, so a null list takes this branch and delivers an
    // empty list; only a non-null empty list reaches the else branch.
    if (it.data?.size != 0) {
      initialLoad.setValue(NetworkState.success("full"))
      initialCallback.onResult(it.data ?: arrayListOf(), 0)
    } else {
      initialLoad.setValue(NetworkState.success("empty"))
      // On this branch the paging initial callback is never called.
      repository.updateHistorySafe(arrayListOf(), true, null)
    }
  }
}
