/*
 * Closes the edit screen with RESULT_OK and no extras whenever the callback fires, true or false.
 */
package com.syneza.ui.activities

import android.app.Activity
import com.syneza.beans.ResultCallback

class EditPointDoneCallback(private val activity: EditPointActivity) : ResultCallback<Boolean> {

    override fun onResult(result: Boolean) {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

}
