/*
 * Builds the activity's EditPointViewModel on demand through Koin's getViewModel, scoped to
 * storeOwner, passing along the optional qualifier and parameters given at construction.
 */
package com.syneza.ui.activities

import androidx.activity.ComponentActivity
import com.syneza.wm.EditPointViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class EditPointActivitySpecialInlinedViewModelDefaultClosure(
    private val storeOwner: ComponentActivity,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> EditPointViewModel {

    /**
     * Each call asks Koin again, so the same owner yields the ViewModel already held for it.
     */
    override fun invoke(): EditPointViewModel {
        return storeOwner.getViewModel(qualifier, parameters = parameters)
    }

}
