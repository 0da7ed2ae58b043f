/*
 * Lazily supplies an OrderInfoViewModel: invoke asks Koin for the instance shared through the
 * fragment's host activity, using the given qualifier and parameters.
 */
package com.syneza.ui.fragments.bottom

import androidx.fragment.app.Fragment

import com.syneza.wm.OrderInfoViewModel

import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class RateHistoryBottomFragmentSpecialInlinedSharedViewModelDefaultClosure(private val fragment: Fragment, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : Function0<OrderInfoViewModel> {
    override fun invoke(): OrderInfoViewModel {
        // This resolves on each call, so the fragment must be attached by then.
        return fragment.getSharedViewModel<OrderInfoViewModel>(qualifier, parameters = parameters)
    }
}
