/*
 * Produces an OrderViewModel from Koin each time it is invoked and returns it as a plain
 * ViewModel. The qualifier and parameters are passed through to getViewModel unchanged. The owner
 * must be a ComponentActivity, or the cast throws ClassCastException.
 */
package com.syneza.ui.activities

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.syneza.wm.OrderViewModel
import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class OrderActivitySpecialInlinedViewModelDefaultClosure(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        return (owner as ComponentActivity).getViewModel<OrderViewModel>(qualifier, parameters = parameters)
    }
}
