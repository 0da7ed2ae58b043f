/*
 * Returns a received location to the caller under the same extras as EditPointAddressCallback, a
 * true flag plus the LatLng, and finishes.
 */
package com.syneza.ui.activities

import android.app.Activity
import android.content.Intent
import com.mapbox.mapboxsdk.geometry.LatLng
import com.syneza.R
import com.syneza.beans.ResultCallback
import com.syneza.utils.showToast

class EditPointLocationCallback(private val activity: EditPointActivity) : ResultCallback<LatLng?> {

    override fun onResult(result: LatLng?) {
        // A null location means nothing was found, so the activity stays open and only shows the
        // error toast.
        if (result != null) {
            val intent = Intent()
            intent.putExtra("arguments.extra", true)
            intent.putExtra("arguments.extra.add", result)
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        } else activity.showToast(activity.getString(R.string.address_error_2))
    }


}
