/*
 * Update function for the current calc request wrapper: it packs the stored request, the billet's
 * payment token and the tariff list into a new wrapper, and a null result signals that nothing
 * changed.
 */
package com.syneza.wm

import android.util.Log
import com.syneza.beans.Billet
import com.syneza.beans.CalcRequestWrapper
import com.syneza.beans.Tariff
import com.syneza.beans.notEqual
import com.syneza.beans.toHashString
import com.syneza.repo.net.data.CalcRequest

// Builds a fresh calc request and returns it only when it differs from the current one.
internal class RideMapViewModelCalcClosure(
    private val billet: Billet,
    private val request: CalcRequest,
    private val tariffs: MutableList<Tariff>
) : (CalcRequestWrapper?) -> CalcRequestWrapper? {
    override fun invoke(cur: CalcRequestWrapper?): CalcRequestWrapper? {
        val created = CalcRequestWrapper(
            request,
            billet.paymentToken,
            tariffs
        )
        Log.d("RnD-4530", "created calc " + created.request.toHashString(created.card))
        Log.d("RnD-4530", "cur calc " + cur?.request?.let { it1 -> it1.toHashString(cur.card) })
        // cur may be null and notEqual is called on the nullable receiver, so a missing current
        // wrapper is compared against the new one.
        if (cur.notEqual(created)) {
            Log.d("RnD-4530", "create proceed " + created.request.paymentMethod)
            return created
        }
        return null
    }
}
