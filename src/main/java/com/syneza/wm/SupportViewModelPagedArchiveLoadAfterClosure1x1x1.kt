/*
 * Handles a successful range load for the archive feed: it marks the network state as loaded, then
 * hands the response's feedback items to the paging range callback.
 */
package com.syneza.wm

import androidx.lifecycle.MutableLiveData
import com.syneza.beans.FeedbackFeed
import com.syneza.beans.NetworkState
import com.syneza.repo.net.data.FeedBackFeedsResponse
import androidx.paging.PositionalDataSource

internal class SupportViewModelPagedArchiveLoadAfterClosure1x1x1(
    private val networkState: MutableLiveData<NetworkState>,
    private val callback: PositionalDataSource.LoadRangeCallback<FeedbackFeed>
) : Function1<FeedBackFeedsResponse, Unit> {
  override fun invoke(it: FeedBackFeedsResponse) {
    networkState.setValue(NetworkState.LOADED)
    // When data is null, onResult is not called for this range.
    it.data?.let { data -> callback.onResult(data) }
  }
}
