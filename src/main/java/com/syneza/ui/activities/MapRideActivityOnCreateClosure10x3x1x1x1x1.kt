package com.syneza.ui.activities

/**
 * Stateless callback that accepts the refresh flag and does nothing.
 */
internal object MapRideActivityOnCreateClosure10x3x1x1x1x1 : (Boolean) -> Unit {
    override fun invoke(isRefreshRequest: Boolean) {
        // Intentionally ignores the value.
    }

}
