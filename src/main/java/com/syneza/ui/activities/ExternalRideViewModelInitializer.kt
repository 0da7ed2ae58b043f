/*
 * Builds the external ride view model through Koin each time it is invoked, passing along the
 * optional qualifier and the lazily supplied parameters.
 */
package com.syneza.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.syneza.wm.ExternalRideViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class ExternalRideViewModelInitializer(
    private val thisViewModel: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    /**
     * The owner must be a ComponentActivity, because any other owner makes this cast throw.
     */
    override fun invoke(): ViewModel =
        (thisViewModel as ComponentActivity).getViewModel<ExternalRideViewModel>(qualifier, parameters = parameters)
}
