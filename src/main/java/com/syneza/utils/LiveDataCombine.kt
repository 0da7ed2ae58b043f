/*
 * Merges two LiveData streams into one whose value block recomputes from both current values
 * whenever either source emits.
 */
package com.syneza.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

fun <A, B, R> LiveData<A>.combineWith(
    liveData2: LiveData<B>,
    block: (A?, B?) -> R
) : LiveData<R>
{

    return MediatorLiveData<R>().apply {
        addSource(this@combineWith){
            // Either argument may be null while its source has never been set.
            value = block.invoke(this@combineWith.value, liveData2.value)
        }
        addSource(liveData2){
            value = block.invoke(this@combineWith.value, liveData2.value)
        }
    }
}
