/*
 * Handles the result of a favorite choice in WhereFromFragment. With a bridge mode set, it
 * publishes the favorite's coordinates as a bridge position, queues a tariff job for them and asks
 * the listener to open search. Otherwise it sets result code 5 and triggers back navigation.
 */
package com.syneza.ui.fragments

import com.syneza.beans.Favorite
import com.syneza.beans.NavigationRout
import com.syneza.beans.Position
import com.syneza.beans.ResultCallback
import com.syneza.beans.SearchMode
import com.syneza.repo.workers.TariffWorker
import app.events.BridgePosEvent
import app.events.EventBus

/**
 * Sends the chosen favorite as the bridge position and opens the search screen,
 * or closes the screen when no bridge mode is set.
 */
class WhereFromFragmentOnViewCreatedClosure9x4x1(
    private val fragment: WhereFromFragment,
    private val work: Favorite
) : ResultCallback<Boolean> {
    override fun onResult(result: Boolean) {
        if (fragment.bridgeMode != "none") {
            // Missing coordinates become 0.0 in the event, but TariffWorker receives the raw
            // nullable values.
            EventBus.postBridgePosEvent(
                BridgePosEvent(
                    Position(
                        work.latitude ?: 0.0,
                        work.longitude ?: 0.0
                    )
                )
            )
            TariffWorker.enqueue(
                fragment.context,
                work.latitude,
                work.longitude,
                true
            )
            // "most_button" selects WHERE_TO_BRIDGE and every other non-"none" mode selects
            // WHERE_TO_BRIDGE_FIELD; a null listener means nothing opens.
            fragment.listener?.onViewClick(
                NavigationRout.SEARCH,
                if (fragment.bridgeMode == "most_button") SearchMode.WHERE_TO_BRIDGE else SearchMode.WHERE_TO_BRIDGE_FIELD
            )
        } else {
            // Activity is re-read on each call, so a detached fragment skips both steps.
            fragment.activity?.runOnUiThread {
                fragment.activity?.setResult(5)
                fragment.activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }
}
