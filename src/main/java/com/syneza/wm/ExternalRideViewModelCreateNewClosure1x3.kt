/*
 * Reacts to a BilletResponse: a billet with a time enqueues FutureWorker whatever the outcome, and
 * a successful response clears the repository's billet for that phone.
 */
package com.syneza.wm

import android.text.TextUtils
import com.mapbox.mapboxsdk.geometry.LatLng
import com.syneza.beans.ExternalBillet
import com.syneza.repo.net.data.BilletResponse
import com.syneza.repo.workers.FutureWorker

internal class ExternalRideViewModelCreateNewClosure1x3 (private val billet: ExternalBillet, private val model: ExternalRideViewModel) : (BilletResponse) -> Unit {

    override fun invoke(p1: BilletResponse) {
        if (!TextUtils.isEmpty(billet.time)) {
            FutureWorker.enqueue(model.repository.getContext())
        }

        if (p1.success == true) {
            // A null lat or lon becomes 0.0, so findCachedComment always receives a LatLng.
            model.repository.clearBillet(billet.phone, model.findCachedComment(billet.address.toString(), LatLng(billet.lat ?: 0.0, billet.lon ?: 0.0)))
        }
    }
}
