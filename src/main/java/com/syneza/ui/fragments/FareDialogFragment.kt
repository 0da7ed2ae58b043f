/*
 * newInstance stores the tariffs as a Serializable ArrayList, together with the start page and an
 * external flag. onCreateView reads them back into a pager adapter on the child fragment manager,
 * which builds each page on demand as an external or a regular fare page. Only the visible page is
 * resumed, and the dismiss button closes the dialog.
 */
package com.syneza.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import app.ui.binding.FragmentFareBinding
import com.syneza.beans.Tariff

/** Host of the fare pages of the ride setup or, with external, the external ride: one per tariff, opened at the chosen one. */
class FareDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drops the dialog title and uses the full Material light theme without an action bar.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentFareBinding.inflate(inflater, container, false)
        // A missing or wrongly typed argument gives an empty list, and so a pager with no pages.
        val fares = arguments?.getSerializable(EXTRA) as? ArrayList<Tariff> ?: arrayListOf()
        binding.farePager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            // The flag is read from the arguments on every getItem call; with no arguments the
            // regular page is built.
            override fun getItem(position: Int): Fragment =
                if (arguments?.getBoolean(EXTRA_EXTERNAL) == true) FareExternalPagerFragment.newInstance(fares[position])
                else FarePagerFragment.newInstance(fares[position])
            override fun getCount(): Int = fares.size
        }
        // Set after the adapter so the pager has pages to move to; a missing argument opens the
        // first page.
        binding.farePager.currentItem = arguments?.getInt(EXTRA_POSITION) ?: 0
        binding.btnDismiss.setOnClickListener { dismiss() }
        return binding.root
    }

    companion object {
        val TAG: String = FareDialogFragment::class.java.simpleName
        private const val EXTRA = "arguments.extra"
        private const val EXTRA_POSITION = "arguments.extra.add"
        private const val EXTRA_EXTERNAL = "arguments.extra.add.more"

        fun newInstance(fares: List<Tariff>, position: Int, external: Boolean = false) = FareDialogFragment().apply {
            arguments = Bundle().apply {
                // Copied into an ArrayList because putSerializable needs a Serializable and List
                // isn't declared as one.
                putSerializable(EXTRA, ArrayList(fares))
                putInt(EXTRA_POSITION, position)
                putBoolean(EXTRA_EXTERNAL, external)
            }
        }
    }
}
