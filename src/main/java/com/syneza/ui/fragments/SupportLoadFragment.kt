/*
 * Acts as a routing screen: it waits for the shared SupportViewModel to publish its active feed,
 * then sends the user on to theme selection or to the chat. No layout content is needed beyond the
 * inflated placeholder.
 */
package com.syneza.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syneza.R
import com.syneza.wm.SupportViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SupportLoadFragment : BaseFragment() {

    /**
     * Activity-scoped through Koin, so a feed set by the themes fragment is the one observed here.
     */
    private val supportViewModel by sharedViewModel<SupportViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        supportViewModel.activeFeed.observe(viewLifecycleOwner, { feed ->
            if (feed == null)
                SupportLoadFragmentDirections.actionThemes().apply {
                    navigate(this)
                }
            else
                SupportLoadFragmentDirections.actionChat(feed, false).apply {
                    navigate(this)
                }
        })
    }

    override fun getInitView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.fragment_support_load, container, false)
    }
}
