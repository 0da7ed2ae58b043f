/*
 * Logs a debug message on each call and hands back its argument.
 */
package com.syneza.wm

import android.util.Log
import com.syneza.beans.CalcRequestWrapper

internal object RideMapViewModelStartTimerRunClosure1x1 : Function1<CalcRequestWrapper?, CalcRequestWrapper?> {

    override fun invoke(wrapper: CalcRequestWrapper?): CalcRequestWrapper? {
        Log.d("RnD-2896", "update params on timer")

        // The same instance comes back, null included, with nothing changed.
        return wrapper
    }

}
