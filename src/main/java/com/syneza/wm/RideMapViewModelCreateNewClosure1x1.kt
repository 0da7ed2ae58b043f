package com.syneza.wm

import com.syneza.repo.net.data.BaseResponse
import zf.tgyvlqjbcn_2

/**
 * Stands in for a create call with an already-failed response, so subscribers see success false
 * without any network work.
 */
internal object RideMapViewModelCreateNewClosure1x1 : () -> tgyvlqjbcn_2<BaseResponse<Any>> {
    override fun invoke(): tgyvlqjbcn_2<BaseResponse<Any>> {
        return tgyvlqjbcn_2.just(BaseResponse<Any>(null, false, null, null))
    }
}
