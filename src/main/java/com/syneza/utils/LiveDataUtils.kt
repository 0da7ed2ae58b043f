/*
 * Applies a read-modify-write update to a MutableLiveData on the main thread. With post true, the
 * call is queued on a main-looper Handler and re-entered with post false; that pass reads the
 * current value, hands it to block and stores the result with setValue. Updates run while holding
 * the lock of this LiveDataUtils instance.
 */
package com.syneza.utils

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.syneza.beans.CalcRequestWrapper
import com.syneza.beans.toHashString

class LiveDataUtils {
    fun <T> updateLiveData(postNullable: Boolean = true, dataInstance: MutableLiveData<T>, post:Boolean = true, block: (T?)->T?){
        if (post) {
            Handler(Looper.getMainLooper()).post { updateLiveData(postNullable, dataInstance, false, block) }
            return
        }
        synchronized(this) {
            val data = dataInstance.value
            val updateData = block(data)
            // A null result from block is stored only when postNullable is true; otherwise it
            // leaves the current value unchanged.
            if (postNullable || updateData != null) {
                if (post) {
                    updateData?.run {
                        if (this is CalcRequestWrapper) {
                            this.request.toHashString(this.card).let {
                                Log.d("RnD-2896", "post $it")
                            }
                        }
                    }
                    dataInstance.postValue(updateData)
                } else {
                    updateData?.run {
                        if (this is CalcRequestWrapper) {
                            this.request.toHashString(this.card).let {
                                Log.d("RnD-2896", "set $it")
                            }
                        }
                    }
                    dataInstance.value = updateData
                }
            }
        }
    }

}
