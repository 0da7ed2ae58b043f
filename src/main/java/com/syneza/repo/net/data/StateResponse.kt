/*
 * Typed backend response whose data is an order state in TaxiOrderStateWrapper.
 */
package com.syneza.repo.net.data

import com.syneza.beans.TaxiOrderStateWrapper

class StateResponse : BaseResponse<TaxiOrderStateWrapper>()
