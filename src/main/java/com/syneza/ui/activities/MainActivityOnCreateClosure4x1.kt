/*
 * When invoked as a no-argument callback, it opens the activity's address bottom dialog.
 */
package com.syneza.ui.activities

import com.syneza.beans.BottomDialog

internal class MainActivityOnCreateClosure4x1(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.showBottomDialog(BottomDialog.ADDRESS)
    }
}
