/*
 * Typed backend response whose data is a CalcListWrapper of route prices.
 */
package com.syneza.repo.net.data

import com.syneza.beans.CalcListWrapper

class CalcResponse : BaseResponse<CalcListWrapper>()
