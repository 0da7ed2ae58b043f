/*
 * Each screen part builds its view in getInitView, which onCreateView only forwards to. It reaches
 * its host only while attached: onAttach keeps the activity as the listener, onDetach drops it,
 * and navigate asks the nearest NavHostFragment's controller to follow the directions.
 */
package com.syneza.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.syneza.beans.IBaseNavListener

/** A screen part whose host routes its clicks ([listener]) and whose graph moves between parts ([navigate]). */
abstract class BaseFragment : Fragment() {

    var listener: IBaseNavListener? = null

    abstract fun getInitView(inflater: LayoutInflater, container: ViewGroup?): View

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that doesn't implement IBaseNavListener leaves listener null, so callers must use
        // it null-safely.
        listener = context as? IBaseNavListener
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        getInitView(inflater, container)

    fun navigate(directions: NavDirections) = NavHostFragment.findNavController(this).navigate(directions)
}
