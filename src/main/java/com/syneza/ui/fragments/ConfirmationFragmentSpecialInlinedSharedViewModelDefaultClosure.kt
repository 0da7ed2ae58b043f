/*
 * Supplies a view model on demand by asking Koin for the AuthViewModel shared with the fragment's
 * host activity, passing on the stored qualifier and parameters.
 */
package com.syneza.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.syneza.wm.AuthViewModel

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition

import org.koin.core.qualifier.Qualifier

class ConfirmationFragmentSpecialInlinedSharedViewModelDefaultClosure(val fragment: Fragment,
                                                                     val qualifier: Qualifier?,
                                                                     val parameters: ParametersDefinition?) : () -> ViewModel {
    /**
     * Each call repeats the Koin lookup, and the result is typed only as ViewModel.
     */
    override fun invoke(): ViewModel = fragment.getSharedViewModel<AuthViewModel>(qualifier, parameters = parameters)
}
