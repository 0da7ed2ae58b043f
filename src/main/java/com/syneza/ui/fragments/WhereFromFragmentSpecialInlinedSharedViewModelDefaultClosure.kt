/*
 * Supplies a callable that returns the SearchViewModel scoped to the fragment's activity through
 * Koin, so fragments of one activity share one instance.
 */
package com.syneza.ui.fragments

import androidx.fragment.app.Fragment
import com.syneza.wm.SearchViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the SearchViewModel shared through the fragment's activity via Koin.
 */
class WhereFromFragmentSpecialInlinedSharedViewModelDefaultClosure(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> SearchViewModel {
    /**
     * Qualifier and parameters are passed through unchanged on every call.
     */
    override fun invoke(): SearchViewModel =
        fragment.getSharedViewModel(
            qualifier,
            parameters = parameters
        )
}
