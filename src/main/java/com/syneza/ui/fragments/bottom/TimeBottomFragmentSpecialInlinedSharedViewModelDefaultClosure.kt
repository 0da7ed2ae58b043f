/*
 * Lazily supplies a RideMapViewModel: invoke asks Koin for the instance shared through the
 * fragment's host activity, with the given qualifier and parameters.
 */
package com.syneza.ui.fragments.bottom

import androidx.fragment.app.Fragment

import com.syneza.wm.RideMapViewModel

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class TimeBottomFragmentSpecialInlinedSharedViewModelDefaultClosure(private val fragment: Fragment, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : Function0<RideMapViewModel> {
    override fun invoke(): RideMapViewModel {
        // This resolves at call time, so the fragment must already be attached.
        return fragment.getSharedViewModel<RideMapViewModel>(qualifier, parameters = parameters)
    }
}
