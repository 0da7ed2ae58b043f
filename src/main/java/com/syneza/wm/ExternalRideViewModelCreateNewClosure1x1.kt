/*
 * Emits exactly one BaseResponse built from null, false, null and null, then completes, with no
 * network call.
 */
package com.syneza.wm

import com.syneza.repo.net.data.BaseResponse
import io.reactivex.Observable

internal object ExternalRideViewModelCreateNewClosure1x1 : () -> Observable<BaseResponse<Any>> {
    override fun invoke(): Observable<BaseResponse<Any>> {
   return    Observable.just(BaseResponse<Any>(null, false, null, null))

    }
}
