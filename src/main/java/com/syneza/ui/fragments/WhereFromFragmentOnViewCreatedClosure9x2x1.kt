/*
 * Reacts once the home favorite has been saved as the start point. It uses the home coordinates in
 * the same bridge versus non-bridge flow as `CommonAddressCallback`.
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

class WhereFromFragmentOnViewCreatedClosure9x2x1(private val fragment: WhereFromFragment, private val home: Favorite) :
    ResultCallback<Boolean> {
    /**
     * The result value is never checked, so success and failure behave the same.
     */
    override fun onResult(result: Boolean) {
        if (fragment.bridgeMode != "none") {
            // Null home coordinates become 0.0 in the event. The tariff worker below receives them
            // as they are.
            EventBus.postBridgePosEvent(
                BridgePosEvent(
                    Position(
                        home.latitude ?: 0.0,
                        home.longitude ?: 0.0
                    )
                )
            )
            TariffWorker.enqueue(
                fragment.context,
                home.latitude,
                home.longitude,
                true
            )
            // "most_button" leads to `WHERE_TO_BRIDGE`; every other bridge mode leads to
            // `WHERE_TO_BRIDGE_FIELD`.
            fragment.listener?.onViewClick(
                NavigationRout.SEARCH,
                if(fragment.bridgeMode == "most_button")SearchMode.WHERE_TO_BRIDGE else SearchMode.WHERE_TO_BRIDGE_FIELD
            )
        } else {
            // Outside bridge mode the activity finishes through the back dispatcher on the UI
            // thread.
            fragment.activity?.runOnUiThread {
                fragment.activity?.setResult(5)
                fragment.activity?.onBackPressedDispatcher
                    ?.onBackPressed()
            }
        }
    }
}
