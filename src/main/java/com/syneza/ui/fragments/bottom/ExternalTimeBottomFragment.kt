/*
 * Points the shared time sheet at the external billet's time, reading it from there and saving
 * changes back through ExternalRideViewModel.
 */
package com.syneza.ui.fragments.bottom

import com.syneza.wm.ExternalRideViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/** The external order's time, kept in its billet. */
class ExternalTimeBottomFragment : TimeBottomFragment() {

    private val externalRideViewModel by sharedViewModel<ExternalRideViewModel>()

    override fun currentTime(): String? = externalRideViewModel.fetchExternalBillet()?.value?.time

    override fun saveTime(time: String?) {
        // With no billet the time is dropped.
        externalRideViewModel.fetchExternalBillet()?.value?.let {
            it.time = time
            externalRideViewModel.saveBillet(it)
        }
    }
}
