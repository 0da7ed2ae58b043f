/*
 * Supplies the RideMapViewModel shared through the host activity, resolved by Koin with the stored
 * qualifier and optional parameter factory.
 */
package com.syneza.ui.fragments

import androidx.fragment.app.Fragment
import com.syneza.wm.RideMapViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class RideMapBoxFragmentSpecialInlinedSharedViewModelDefaultClosure(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> RideMapViewModel {
    /**
     * Each call asks Koin again; while the activity lives, its ViewModelStore returns the same
     * instance.
     */
    override fun invoke(): RideMapViewModel =
        fragment.getSharedViewModel<RideMapViewModel>(qualifier, parameters = parameters)
}
