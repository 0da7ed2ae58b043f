/*
 * Handles the first successful chat page load. It reports true through the result callback, then
 * either publishes a "full" state, stamps each message with the request's feedbackId and delivers
 * the list at position 0, or publishes an "empty" state and updates history through the
 * repository.
 */
package com.syneza.wm

import androidx.lifecycle.MutableLiveData
import com.syneza.beans.MessageFeed
import com.syneza.beans.NetworkState
import com.syneza.beans.ResultCallback
import com.syneza.repo.TaxiRepository
import com.syneza.repo.net.data.FeedBackMessagesResponse
import com.syneza.repo.net.data.PagedRequest
import androidx.paging.PositionalDataSource

internal class SupportViewModelPagedChatLoadInitialClosure1x1x1(
    private val resultCallback: ResultCallback<Boolean>,
    private val initialLoad: MutableLiveData<NetworkState>,
    private val repository: TaxiRepository,
    private val initialCallback: PositionalDataSource.LoadInitialCallback<MessageFeed>,
    private val request: PagedRequest
) : Function1<FeedBackMessagesResponse, Unit> {
  override fun invoke(it: FeedBackMessagesResponse) {
    resultCallback.onResult(true)
    // Null data makes this test true (null != 0), so it delivers an empty list; only a non-null
    // empty list takes the else branch.
    if (it.data?.size != 0) {
      initialLoad.setValue(NetworkState.success("full"))
      val data = it.data
      // The stamping must happen before onResult, or the paged items would lack the feedbackId.
      data?.forEach { chatInfo -> chatInfo.feedbackId = request.feedbackId }
      initialCallback.onResult(data ?: arrayListOf(), 0)
    } else {
      initialLoad.setValue(NetworkState.success("empty"))
      repository.updateHistorySafe(arrayListOf(), true, null)
    }
  }
}
