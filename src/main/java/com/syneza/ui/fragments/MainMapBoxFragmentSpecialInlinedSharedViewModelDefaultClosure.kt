/*
 * Builds a MainViewModel on request through Koin's getSharedViewModel, which scopes it to the
 * fragment's host activity so that fragments in that activity share one instance. Qualifier and
 * parameters are passed through unchanged.
 */
package com.syneza.ui.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.syneza.wm.MainViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MainMapBoxFragmentSpecialInlinedSharedViewModelDefaultClosure(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?): () -> ViewModel {

    override fun invoke(): ViewModel {
        return fragment.getSharedViewModel<MainViewModel>(qualifier, parameters = parameters)
    }
}
