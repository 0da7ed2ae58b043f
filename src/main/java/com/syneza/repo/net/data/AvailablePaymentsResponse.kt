/*
 * Envelope whose data is the list of available payment options.
 */
package com.syneza.repo.net.data

import com.syneza.beans.AvailablePayment

class AvailablePaymentsResponse : BaseResponse<List<AvailablePayment>>()
