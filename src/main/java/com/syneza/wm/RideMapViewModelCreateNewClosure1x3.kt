package com.syneza.wm

import android.text.TextUtils
import com.mapbox.mapboxsdk.geometry.LatLng
import com.syneza.beans.Billet
import com.syneza.repo.net.data.BilletResponse
import com.syneza.repo.workers.FutureWorker

internal class RideMapViewModelCreateNewClosure1x3(private val billet: Billet, private val model: RideMapViewModel) :
    (BilletResponse) -> Unit {
    /**
     * A billet with a time set refreshes the pre-orders before the result is checked, so they are
     * fetched even when creation fails.
     */
    override fun invoke(result: BilletResponse) {
        if (!TextUtils.isEmpty(billet.time)) {
            FutureWorker.enqueue(model.repo.getContext())
        }
        if (result.success == true) {
            model.repo.clearBillet(
                billet.phone,
                model.findCachedComment(
                    billet.city + billet.publicPlace + billet.street + billet.houseNumber,
                    LatLng(billet.lat ?: 0.0, billet.lon ?: 0.0)
                )
            )
        }
    }
}
