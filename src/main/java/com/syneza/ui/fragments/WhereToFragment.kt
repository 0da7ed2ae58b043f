/*
 * Drives the destination search from the activity-shared SearchViewModel. Typed text goes to a
 * closure that manages the option views, the list and the empty-result text. Each new order draft
 * (billet) from fetchBillet re-registers the search-result and recent-address observers, so their
 * pick handlers hold the current billet. Home/work taps write the favorite's address into the
 * billet directly. startedRide lets only one pick start the ride until the fragment resumes again.
 */
package com.syneza.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import app.adapters.AddressAdapter
import app.adapters.AddressAdapter2
import app.ui.binding.WhereToBinding
import com.syneza.beans.Favorite
import com.syneza.beans.FavoriteAddressType
import com.syneza.beans.NavigationRout
import com.syneza.beans.Status
import com.syneza.ui.activities.BaseActivity
import com.syneza.ui.activities.MapSearchActivity
import com.syneza.wm.SearchViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The destination search: typed search with region refinement, recent addresses, home and work,
 * a ride without destination; a chosen address is written to the order draft and the ride opens.
 */
class WhereToFragment : BaseFragment() {

    /**
     * Koin's sharedViewModel scopes this to the activity, so the billet is the same one other
     * screens of that activity see.
     */
    val searchViewModel: SearchViewModel by sharedViewModel()

    private lateinit var binding: WhereToBinding
    /**
     * Set by the first fast or favorite pick, and cleared in onResume. Further taps in between are
     * ignored, so two updates can't start the ride twice.
     */
    var startedRide = false
    var fastOrdered: String? = null
    var currentRegion: Int? = null
    var etCurrentAddress: EditText? = null

    override fun getInitView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = WhereToBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bridgeMode = arguments?.getString(BaseActivity.EXTRA_ADD_MORE) ?: "none"
        etCurrentAddress = binding.currentAddressEdit
        binding.clearCurrentAddressButton.setOnClickListener { binding.currentAddressEdit.setText("") }
        // Each text change goes to the closure with the clear button, both option containers, this
        // fragment, the result list and the empty-result text.
        binding.currentAddressEdit.doAfterTextChanged(WhereToFragmentOnViewCreatedClosure2(binding.clearCurrentAddressButton,
            binding.optionContainer, binding.scrollOptionContainer, this, binding.addressList, binding.emptyResultText))
        binding.mapButton.setOnClickListener {
            // The map search opens with this screen's bridgeMode.
            startActivity(MapSearchActivity.createIntent(requireContext(), -1, null, bridgeMode))
        }
        binding.fastButton.setOnClickListener {
            if (!startedRide) {
                startedRide = true
                // Starts a billet update tagged "WhereToFragment fast"; the closure, which holds
                // bridgeMode, handles the outcome.
                searchViewModel.updateBillet("WhereToFragment fast", WhereToFragmentOnViewCreatedClosure5x1x1(this, bridgeMode))
            }
        }
        searchViewModel.networkState.observe(viewLifecycleOwner) {
            // The empty-result text shows only when the network status is FAILED.
            binding.emptyResultText.visibility = if (it?.status == Status.FAILED) View.VISIBLE else View.GONE
        }
        searchViewModel.fetchBillet()?.observe(viewLifecycleOwner) { billet ->
            searchViewModel.resultState.removeObservers(viewLifecycleOwner)
            searchViewModel.resultState.observe(viewLifecycleOwner) {
                // Results are bound only while the field has text, so clearing it leaves the last
                // list instead of showing stale results.
                if (!binding.currentAddressEdit.text.isNullOrEmpty())
                    binding.addressList.adapter = AddressAdapter2(false, it, WhereToFragmentOnViewCreatedClosure7x1x1x3(this, billet, bridgeMode))
            }
            // This removes this owner's earlier observers from the LiveData that
            // fetchCommonAddresses returns, then adds one observer holding the new billet.
            searchViewModel.fetchCommonAddresses()?.removeObservers(viewLifecycleOwner)
            searchViewModel.fetchCommonAddresses()?.observe(viewLifecycleOwner) {
                // The recent section is hidden for a null or empty list.
                binding.recentWrapper.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.recentList.adapter = AddressAdapter(it ?: emptyList(), WhereToFragmentOnViewCreatedClosure7x2x1(this, bridgeMode, billet))
            }
        }
        searchViewModel.fetchFavorites()?.observe(viewLifecycleOwner) { list ->
            bindFavorite(binding.homeAddressView, list?.firstOrNull { it.addressType == FavoriteAddressType.HOME }, bridgeMode)
            bindFavorite(binding.officeAddressView, list?.firstOrNull { it.addressType == FavoriteAddressType.WORK }, bridgeMode)
        }
    }

    override fun onResume() {
        super.onResume()
        // Back from the ride screen: a new pick may start the ride again.
        startedRide = false
    }

    /**
     * Binds one home/work view. A tap on an empty slot opens the favorites screen. A tap on a
     * saved place fills the destination only when a billet is loaded and no ride was started, then
     * updates the billet.
     */
    private fun bindFavorite(view: com.syneza.ui.widgets.ChosenAddressView, favorite: Favorite?, bridgeMode: String) {
        view.setDataClickListener(false, false, favorite) {
            // The billet is read at tap time, not at bind time, so the latest draft is used.
            val billet = searchViewModel.fetchBillet()?.value
            if (favorite == null) listener?.onViewClick(NavigationRout.FAVORITES)
            else if (billet != null && !startedRide) {
                startedRide = true
                // The favorite's address parts and coordinates replace all finish fields; null
                // address parts become null fields.
                billet.finishCity = favorite.addressInfo?.city
                billet.finishStreet = favorite.addressInfo?.street
                billet.finishHouseNumber = favorite.addressInfo?.house
                billet.finishPublicPlace = favorite.addressInfo?.label
                billet.finishLat = favorite.latitude
                billet.finishLon = favorite.longitude
                // destinationTag marks the destination as taken from a favorite.
                billet.destinationTag = "favorite"
                searchViewModel.updateBillet("WhereToFragment favorite", billet, CommonBilletResultCallback(this, billet, bridgeMode))
            }
        }
    }

    companion object {
        /**
         * The mode is stored under EXTRA_ADD_MORE, which is where onViewCreated reads it back.
         */
        fun newInstance(bridgeMode: String) = WhereToFragment().apply { arguments = bundleOf(BaseActivity.EXTRA_ADD_MORE to bridgeMode) }
    }
}
