/*
 * Waits on a view model shared with the host activity and moves to the chat screen once a
 * navigation event names the order this screen was opened for. The order and car values come from
 * the activity's intent extras, and both are passed on to the chat action.
 */
package com.syneza.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer

import com.syneza.R
import com.syneza.wm.DriverChatViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DriverChatLoadFragment : BaseFragment() {

    private val driverChatViewModel: DriverChatViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val order = this.activity?.intent?.getStringExtra("arguments.extra")
        val car = this.activity?.intent?.getStringExtra("arguments.extra.add")

        driverChatViewModel.navigationEvent().observe(viewLifecycleOwner, Observer {
            // Null events, and events whose first value is a different order, are ignored.
            if (it != null && it.first == order) {
                navigate(DriverChatLoadFragmentDirections.actionChat(order, car))
            }
        })
    }

    override fun getInitView(inflater: LayoutInflater, group: ViewGroup?): View {
        val view = inflater.inflate(R.layout.fragment_support_load, group, false)
        return view
    }
}
