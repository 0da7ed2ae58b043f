package com.syneza.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.syneza.wm.PromoHolder
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves the PromoHolder view model through Koin when the lazy delegate is first read.
class PersonInfoActivitySpecialInlinedViewModelDefaultClosure(
    val owner: ViewModelStoreOwner,
    val qualifier: Qualifier?,
    val parameters: ParametersDefinition?
) : () -> ViewModel {
    /**
     * Same resolution as the order screen closure, but typed to PromoHolder; a null qualifier and
     * parameters are handed to Koin as given.
     */
    override fun invoke(): ViewModel =
        (owner as ComponentActivity).getViewModel<PromoHolder>(qualifier, parameters = parameters)
}
