/*
 * Provides the MainViewModel from Koin as a no-argument factory, handing through an optional
 * qualifier and an optional parameters supplier.
 */
package com.syneza.ui.activities

import androidx.activity.ComponentActivity

import com.syneza.wm.MainViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder

import org.koin.core.qualifier.Qualifier

// Lazily resolves the MainViewModel from Koin for the given store owner
class MainActivitySpecialInlinedViewModelDefaultClosure(
    private val owner: ComponentActivity,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> MainViewModel {
    /**
     * Each call asks Koin again, but the owner's ViewModelStore holds the instance, so repeated
     * calls return the same one.
     */
    override fun invoke(): MainViewModel =
        owner.getViewModel(qualifier, parameters = parameters)
}
