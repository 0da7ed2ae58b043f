package com.syneza.utils

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.syneza.beans.NetworkState

/** A paged list with the state of its next pages and of its first page, and its refresh and retry. */
data class PagedResult<T>(
    val pagedList: LiveData<PagedList<T>>,
    val networkState: LiveData<NetworkState>,
    val refreshState: LiveData<NetworkState>,
    val refresh: () -> Unit,
    val retry: () -> Unit
)
