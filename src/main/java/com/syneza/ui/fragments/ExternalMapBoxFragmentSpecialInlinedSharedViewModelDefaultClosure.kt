/*
 * Builds the shared ExternalRideViewModel for a fragment through Koin's getSharedViewModel, using
 * the stored qualifier and parameters, so a caller can hand the lookup on as a plain function and
 * run it later.
 */
package com.syneza.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.syneza.wm.ExternalRideViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ExternalMapBoxFragmentSpecialInlinedSharedViewModelDefaultClosure(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // Null qualifier or parameters are passed to Koin unchanged; the result is typed only as
        // ViewModel.
        return fragment.getSharedViewModel<ExternalRideViewModel>(
            qualifier,
            parameters = parameters)
    }

}
