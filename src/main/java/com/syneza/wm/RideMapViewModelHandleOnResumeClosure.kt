package com.syneza.wm

import android.util.Log
import com.syneza.beans.CalcRequestWrapper

/**
 * Update function that returns the current calc request wrapper unchanged, including null, after
 * logging a resume message.
 */
internal object RideMapViewModelHandleOnResumeClosure : (CalcRequestWrapper?) -> CalcRequestWrapper? {
    override fun invoke(cur: CalcRequestWrapper?): CalcRequestWrapper? {
        Log.d("RnD-2896", "update params on Resume")
        return cur
    }
}
