/*
 * Runs when the billet update for a recent address reports back. It stores the end address line in
 * fastOrdered, then opens the ride screen with the bridge mode.
 */
package com.syneza.ui.fragments

import com.syneza.beans.Billet
import com.syneza.beans.NavigationRout
import com.syneza.beans.ResultCallback
import com.syneza.beans.getEndAddressLine

class CommonBilletResultCallback(private val fragment: WhereToFragment, private val billet: Billet, private val bridgeMode: String?) : ResultCallback<Any> {
    override fun onResult(t: Any) {
        fragment.fastOrdered = billet.getEndAddressLine(true)
        fragment.listener?.onViewClick(NavigationRout.RIDE,bridgeMode)
    }
}
