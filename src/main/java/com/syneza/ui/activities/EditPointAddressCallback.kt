/*
 * When the callback fires, returns RESULT_OK with a flag extra and the chosen address as a LatLng,
 * then closes the activity.
 */
package com.syneza.ui.activities

import android.app.Activity
import android.content.Intent
import com.mapbox.mapboxsdk.geometry.LatLng
import com.syneza.beans.CommonAddress
import com.syneza.beans.ResultCallback

class EditPointAddressCallback(
    private val activity: EditPointActivity,
    private val address: CommonAddress
) : ResultCallback<Boolean> {

    /**
     * The Boolean result is ignored, and missing address coordinates are sent as 0.0.
     */
    override fun onResult(result: Boolean) {
        val intent = Intent()
        intent.putExtra("arguments.extra", true)
        intent.putExtra(
            "arguments.extra.add", LatLng(
                address.latitude ?: 0.0,
                address.longitude ?: 0.0
            )
        )
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }

}
