/*
 * When its request completes, hides the soft keyboard and opens the ride screen, passing the
 * bridge mode through unchanged.
 */
package com.syneza.ui.fragments

import com.syneza.beans.NavigationRout
import com.syneza.beans.ResultCallback
import com.syneza.utils.hideSoftInput

class WhereToFragmentOnViewCreatedClosure5x1x1(private val fragment: WhereToFragment, private val bridgeMode:String?) : ResultCallback<Any> {
    override fun onResult(t: Any) {
        fragment.activity?.hideSoftInput()
        fragment.listener?.onViewClick(NavigationRout.RIDE,bridgeMode)
    }
}
