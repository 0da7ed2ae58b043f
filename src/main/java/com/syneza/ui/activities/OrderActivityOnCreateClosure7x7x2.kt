/*
 * Puts RESULT_OK on OrderActivity before finishing it, so the caller receives a success result.
 */
package com.syneza.ui.activities

import android.app.Activity

internal class OrderActivityOnCreateClosure7x7x2(
    private val activity: OrderActivity
) : () -> Unit {
    override fun invoke() {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
