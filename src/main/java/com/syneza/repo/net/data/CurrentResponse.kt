package com.syneza.repo.net.data

import com.syneza.beans.TaxiOrderStateWrapper

/** The user's active order, if any. */
class CurrentResponse : BaseResponse<TaxiOrderStateWrapper>()
