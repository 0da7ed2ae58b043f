/*
 * Lazily provides the RideMapViewModel by calling Koin's getViewModel on the owner activity with
 * the stored qualifier and parameters; the activity's ViewModel store decides whether an existing
 * instance is reused.
 */
package com.syneza.ui.activities

import androidx.activity.ComponentActivity
import com.syneza.wm.RideMapViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MapRideActivitySpecialInlinedViewModelDefaultClosure(
    private val owner: ComponentActivity,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) :
    Function0<RideMapViewModel> {

    override fun invoke(): RideMapViewModel {
        return owner.getViewModel<RideMapViewModel>(qualifier, parameters = parameters)
    }
}
