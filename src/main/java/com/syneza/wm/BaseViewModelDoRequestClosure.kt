/*
 * Serves as the coroutine body of a request. It can signal Loading, then runs block on
 * Dispatchers.Default and stores either Success or Error in liveData.
 */
package com.syneza.wm

import androidx.lifecycle.MutableLiveData
import com.syneza.beans.ExceptionWrapper
import com.syneza.beans.ResultEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs the block off the main thread and publishes its result, or the failure, to liveData.
class BaseViewModelDoRequestClosure<T : Any>(
    private val needLoading: Boolean,
    private val liveData: MutableLiveData<ResultEntity<T>>,
    private val model: BaseViewModel,
    private val block: suspend () -> T
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (needLoading) {
            // setValue must run on the main thread, so invoke must be called from a main-thread
            // scope. withContext returns to that scope before the final assignment.
            liveData.setValue(ResultEntity.Loading)
        }
        val result: ResultEntity<T> =
            try {
                ResultEntity.Success(withContext(Dispatchers.Default, BaseViewModelSafeExecuteRClosure(block)))
            } catch (e: Exception) {
                // A null exception message becomes an empty string, and the error code is always
                // 0.
                ResultEntity.Error(ExceptionWrapper(e.message ?: ""), 0)
            }
        liveData.value = result
    }
}
