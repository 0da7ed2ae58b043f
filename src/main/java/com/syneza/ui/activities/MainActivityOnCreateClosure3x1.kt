/*
 * When invoked as a no-argument callback, it opens the activity's search route in
 * WHERE_FROM_BRIDGE search mode.
 */
package com.syneza.ui.activities

import com.syneza.beans.NavigationRout
import com.syneza.beans.SearchMode

internal class MainActivityOnCreateClosure3x1(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.onViewClick(NavigationRout.SEARCH, SearchMode.WHERE_FROM_BRIDGE)
    }
}
