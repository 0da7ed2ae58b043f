package com.syneza.wm

import com.syneza.repo.net.data.BaseResponse

/**
 * Callback that ignores its argument, so the delete result never reaches observers.
 */
internal object SearchViewModelDeleteFavoriteClosure2 : (BaseResponse<Any>) -> Unit {
    override fun invoke(it: BaseResponse<Any>) {
        // The delete response is not used.
    }
}
