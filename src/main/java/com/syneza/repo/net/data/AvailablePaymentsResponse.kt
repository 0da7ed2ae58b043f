package com.syneza.repo.net.data

import com.syneza.beans.PaymentType

class AvailablePaymentsResponse : BaseResponse<List<PaymentType>>()
