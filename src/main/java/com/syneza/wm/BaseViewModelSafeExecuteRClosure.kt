/*
 * Lets a parameterless suspend block be passed to withContext, which supplies a scope that this
 * code ignores.
 */
package com.syneza.wm

import kotlinx.coroutines.CoroutineScope

class BaseViewModelSafeExecuteRClosure<T : Any>(
    private val block: suspend () -> T
) : suspend (CoroutineScope) -> T {
    override suspend fun invoke(scope: CoroutineScope): T {
        return block()
    }
}
