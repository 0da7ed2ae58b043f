/*
 * Builds the CardsViewModel from Koin on demand for the given activity. Each call uses the stored
 * qualifier and parameters. Repeated calls return the instance the activity's view model store
 * already holds.
 */
package com.syneza.ui.activities

import androidx.activity.ComponentActivity
import com.syneza.wm.CardsViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AddCardViewModelProvider(
    private val viewModelStoreOwner: ComponentActivity,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> CardsViewModel {
    override fun invoke(): CardsViewModel {
        return viewModelStoreOwner.getViewModel(
            qualifier,
            parameters = parameters
        )
    }

}
