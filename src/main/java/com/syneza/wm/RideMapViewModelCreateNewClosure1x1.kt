package com.syneza.wm

import com.syneza.repo.net.data.BaseResponse
import io.reactivex.Observable

/**
 * Supplies an Observable that emits a single BaseResponse built from null and false arguments,
 * then completes.
 */
internal object RideMapViewModelCreateNewClosure1x1 : () -> Observable<BaseResponse<Any>> {
    override fun invoke(): Observable<BaseResponse<Any>> {
        return Observable.just(BaseResponse<Any>(null, false, null, null))
    }
}
