package com.syneza.wm

import com.syneza.repo.net.data.BaseResponse
import zf.tgyvlqjbcn_2

internal object ExternalRideViewModelCreateNewClosure1x1 : () -> tgyvlqjbcn_2<BaseResponse<Any>> {
    override fun invoke(): tgyvlqjbcn_2<BaseResponse<Any>> {
   // Supplies a ready-made empty response: every field null except the success flag, which is
   // false.
   return    tgyvlqjbcn_2.just(BaseResponse<Any>(null, false, null, null))

    }
}
