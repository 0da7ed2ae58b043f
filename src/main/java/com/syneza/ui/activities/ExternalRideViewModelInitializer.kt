package com.syneza.ui.activities

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.syneza.wm.ExternalRideViewModel
import injection.Qualifier
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder

/**
 * Resolves ExternalRideViewModel through Koin for this store owner; qualifier and parameters may
 * be null.
 */
private class ExternalRideViewModelInitializer(
    private val thisViewModel: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    override fun invoke(): ViewModel =
        thisViewModel.getViewModel(qualifier, ExternalRideViewModel::class, parameters)
}
