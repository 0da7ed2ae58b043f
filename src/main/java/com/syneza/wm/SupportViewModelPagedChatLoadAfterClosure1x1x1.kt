/*
 * Handles a successful range load for a support chat. It marks the network state as loaded, stamps
 * each returned message with the request's feedbackId, then passes the list to the paging range
 * callback.
 */
package com.syneza.wm

import androidx.lifecycle.MutableLiveData
import com.syneza.beans.MessageFeed
import com.syneza.beans.NetworkState
import com.syneza.repo.net.data.FeedBackMessagesResponse
import com.syneza.repo.net.data.PagedRequest
import androidx.paging.PositionalDataSource

internal class SupportViewModelPagedChatLoadAfterClosure1x1x1(
    private val networkState: MutableLiveData<NetworkState>,
    private val callback: PositionalDataSource.LoadRangeCallback<MessageFeed>,
    private val request: PagedRequest
) : Function1<FeedBackMessagesResponse, Unit> {
  override fun invoke(it: FeedBackMessagesResponse) {
    networkState.setValue(NetworkState.LOADED)
    it.data?.let { data ->
      data.forEach { chatInfo -> chatInfo.feedbackId = request.feedbackId }
      callback.onResult(data)
    }
  }

}
