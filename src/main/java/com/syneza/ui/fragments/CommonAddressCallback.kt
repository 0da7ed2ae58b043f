/*
 * Reacts once a recent (common) address has been saved as the start point. It follows the same
 * bridge versus non-bridge branching as the search-result callback. The coordinates come from the
 * stored `CommonAddress` rather than from a lookup.
 */
package com.syneza.ui.fragments

import com.syneza.beans.CommonAddress
import com.syneza.beans.NavigationRout
import com.syneza.beans.Position
import com.syneza.beans.ResultCallback
import com.syneza.beans.SearchMode
import com.syneza.repo.workers.TariffWorker

import app.events.BridgePosEvent
import app.events.EventBus

class CommonAddressCallback(private val fragment: WhereFromFragment, private val value: CommonAddress) :
    ResultCallback<Boolean> {
    /**
     * The Boolean result is ignored, so this branching runs whether or not the save reported
     * success.
     */
    override fun onResult(result: Boolean) {
        if (fragment.bridgeMode != "none") {
            // A missing latitude or longitude becomes 0.0 in the broadcast event only.
            EventBus.postBridgePosEvent(
                BridgePosEvent(
                    Position(
                        value.latitude ?: 0.0,
                        value.longitude ?: 0.0
                    )
                )
            )
            // The raw, possibly null, coordinates are handed to the tariff worker unchanged.
            TariffWorker.enqueue(
                fragment.context,
                value.latitude,
                value.longitude,
                true
            )
            fragment.listener?.onViewClick(
                NavigationRout.SEARCH,
                if(fragment.bridgeMode == "most_button")SearchMode.WHERE_TO_BRIDGE else SearchMode.WHERE_TO_BRIDGE_FIELD
            )
        } else {
            fragment.activity?.runOnUiThread {
                fragment.activity?.setResult(5)
                fragment.activity?.onBackPressedDispatcher
                    ?.onBackPressed()
            }
        }
    }
}
