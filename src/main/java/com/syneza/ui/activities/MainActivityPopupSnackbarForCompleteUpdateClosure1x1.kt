/*
 * Hides the activity's upload wrapper, then asks the update manager to finish installing an
 * update.
 */
package com.syneza.ui.activities

import android.view.View

internal class MainActivityPopupSnackbarForCompleteUpdateClosure1x1(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.uploadWrapper.visibility = View.GONE
        // When appUpdateManager is null, the view is still hidden but completion is skipped.
        activity.appUpdateManager?.completeUpdate()
    }
}
