/*
 * Supplies a RideMapViewModel on demand by asking Koin for the activity-scoped instance, passing
 * the optional qualifier and parameters through.
 */
package com.syneza.ui.fragments.bottom

import androidx.fragment.app.Fragment
import com.syneza.wm.RideMapViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Lazily resolves the RideMapViewModel shared with the hosting activity.
class OptionsBottomFragmentSpecialInlinedSharedViewModelDefaultClosure(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
): Function0<RideMapViewModel> {
    override fun invoke(): RideMapViewModel {
        // Resolution runs on every invoke, so the fragment must already be attached to an
        // activity.
        return fragment.getSharedViewModel<RideMapViewModel>(qualifier, parameters = parameters)
    }
}
