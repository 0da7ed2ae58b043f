/*
 * Closes the activity with RESULT_OK only when the result is true; on false the screen stays open
 * and shows the address_error_2 message.
 */
package com.syneza.ui.activities

import android.app.Activity
import com.syneza.R
import com.syneza.beans.ResultCallback
import com.syneza.utils.showToast

class EditPointFinishCallback(private val activity: EditPointActivity) : ResultCallback<Boolean> {

    override fun onResult(result: Boolean) {
        if (result) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        } else activity.showToast(activity.getString(R.string.address_error_2))
    }

}
