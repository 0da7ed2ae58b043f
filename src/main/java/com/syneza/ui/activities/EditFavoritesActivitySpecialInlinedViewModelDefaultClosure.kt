/*
 * Resolves a view model from Koin for the stored activity on each invoke, with the optional
 * qualifier and parameters.
 */
package com.syneza.ui.activities

import androidx.lifecycle.ViewModel
import androidx.activity.ComponentActivity
import com.syneza.wm.FavoritesViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class EditFavoritesActivitySpecialInlinedViewModelDefaultClosure(
    private val owner: ComponentActivity,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<ViewModel> {
    /**
     * No cast is needed here because the owner is already typed as ComponentActivity.
     */
    override fun invoke(): ViewModel =
        owner.getViewModel(qualifier, parameters = parameters)
}
