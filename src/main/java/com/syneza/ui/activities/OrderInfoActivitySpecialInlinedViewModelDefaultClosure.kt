/*
 * Serves as a no-argument function that returns a ViewModel. Each call casts the stored owner to
 * ComponentActivity and asks Koin for an OrderInfoViewModel, passing the stored qualifier and
 * parameters through.
 */
package com.syneza.ui.activities

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.syneza.wm.OrderInfoViewModel
import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the OrderInfoViewModel through Koin when the lazy delegate is first read.
class OrderInfoActivitySpecialInlinedViewModelDefaultClosure(
    val owner: ViewModelStoreOwner,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?
) : () -> ViewModel {
    /**
     * The cast throws ClassCastException if owner is any ViewModelStoreOwner other than a
     * ComponentActivity.
     */
    override fun invoke(): ViewModel =
        (owner as ComponentActivity).getViewModel<OrderInfoViewModel>(qualifier, parameters = parameters)
}
