/*
 * Supplies an EditMapViewModel on demand; each invoke asks Koin's getViewModel for it on the
 * owning activity, passing the stored qualifier and parameter definition, which may both be null.
 */
package com.syneza.ui.activities

import androidx.activity.ComponentActivity
import com.syneza.wm.EditMapViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MapEditActivitySpecialInlinedViewModelDefaultClosure(
    private val owner: ComponentActivity,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) :
    Function0<EditMapViewModel> {
    override fun invoke(): EditMapViewModel {
        return owner.getViewModel(qualifier, parameters = parameters)
    }

}
