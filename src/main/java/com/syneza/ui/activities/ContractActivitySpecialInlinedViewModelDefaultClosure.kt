/*
 * Resolves a ContractViewModel from Koin when invoked, for the stored owner, with the optional
 * qualifier and parameters.
 */
package com.syneza.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.syneza.wm.ContractViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ContractActivitySpecialInlinedViewModelDefaultClosure(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<ViewModel> {
    /**
     * Casts the owner, so it must be a ComponentActivity at run time; any other owner throws
     * ClassCastException.
     */
    override fun invoke(): ViewModel =
        (owner as ComponentActivity).getViewModel<ContractViewModel>(qualifier, parameters = parameters)
}
