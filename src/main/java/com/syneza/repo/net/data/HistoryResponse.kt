/*
 * Typed backend response whose data is a list of OrderHistory entries.
 */
package com.syneza.repo.net.data

import com.syneza.beans.OrderHistory

class HistoryResponse : BaseResponse<List<OrderHistory>>()
