/*
 * Typed backend response whose data is one page of OrderHistory entries.
 */
package com.syneza.repo.net.data

import com.syneza.beans.OrderHistory

class HistoryPagedResponse : BaseResponse<List<OrderHistory>>()
