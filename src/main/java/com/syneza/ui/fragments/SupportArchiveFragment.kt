/*
 * Shows the support archive as a list of feedback threads driven by the shared SupportViewModel.
 * Pull-to-refresh asks the view model to reload the archive, the refresh state drives the spinner,
 * and each emitted list replaces the adapter's contents. Tapping an item navigates to the chat for
 * that feed.
 */
package com.syneza.ui.fragments

import app.adapters.FeedbackAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syneza.R
import com.syneza.beans.FeedbackFeed
import com.syneza.beans.IAdapterListener
import com.syneza.beans.Status
import com.syneza.utils.SpaceItemDecoration
import com.syneza.utils.toPx
import com.syneza.wm.SupportViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SupportArchiveFragment : BaseFragment() {

    private val supportViewModel: SupportViewModel by sharedViewModel()

    override fun getInitView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.fragment_support_archive, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both lookups are nullable and used through safe calls, so a layout without these ids
        // leaves the screen inactive instead of throwing.
        val swRefresh = view.findViewById<SwipeRefreshLayout?>(R.id.swArchive)
        val rvArchive = view.findViewById<RecyclerView?>(R.id.rvArchive)
        swRefresh?.setOnRefreshListener { supportViewModel.loadArchive() }
        rvArchive?.addItemDecoration(SpaceItemDecoration(4.toPx))
        rvArchive?.adapter = FeedbackAdapter(object : IAdapterListener<FeedbackFeed>{
            override fun onItemClick(value: FeedbackFeed, extra: Any?) {
                navigate(SupportArchiveFragmentDirections.actionChat(value, true))
            }
        })
        supportViewModel.refreshArchiveState.observe(viewLifecycleOwner){
            // A null state or any status other than RUNNING hides the spinner, so it also stops
            // when a reload ends in another status.
            swRefresh?.isRefreshing = it?.status == Status.RUNNING
        }
        // Observed without handling the state
        supportViewModel.networkArchiveState.observe(viewLifecycleOwner){
        }
        supportViewModel.listArchiveState.observe(viewLifecycleOwner){
            (rvArchive?.adapter as? FeedbackAdapter)?.submitList(it)
        }
    }

}
