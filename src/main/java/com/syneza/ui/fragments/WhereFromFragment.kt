/*
 * Drives the pickup search from a SearchViewModel. Text typed into the address field goes to a
 * closure that updates the clear button, option container and empty-result view. Search results
 * from resultState fill the suggestion list only while the field holds text. Recent addresses and
 * the home/work buttons come from fetchCommonAddresses and fetchFavorites. bridgeMode is read from
 * the arguments in onViewCreated; it decides whether the map button shows and is passed to the map
 * search and to saveFavorite.
 */
package com.syneza.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import app.adapters.AddressAdapter
import app.adapters.AddressAdapter2
import app.ui.binding.FragmentWhereFromBinding
import com.syneza.beans.FavoriteAddressType
import com.syneza.beans.NavigationRout
import com.syneza.beans.Status
import com.syneza.ui.activities.BaseActivity
import com.syneza.ui.activities.MapSearchActivity
import com.syneza.utils.hideSoftInput
import com.syneza.wm.SearchViewModel

/**
 * The pickup search: typed search (a city or street narrows it to its region), recent addresses,
 * home and work; in bridge mode (bridgeMode other than "none") a pickup leads on to the destination.
 */
class WhereFromFragment : BaseFragment() {

    /**
     * The view model is built on first access, once, under a lock, by the closure given to lazy.
     */
    private val model: SearchViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED, WhereFromFragmentSpecialInlinedSharedViewModelDefaultClosure(this, null, null))

    private lateinit var binding: FragmentWhereFromBinding
    /**
     * "none" is the non-bridge value; any other string turns bridge mode on and is passed through
     * unchanged.
     */
    var bridgeMode: String = "none"
    var enableSearch = true
    /**
     * The public view fields are set in onViewCreated and are null before it.
     */
    var wrapperBtn: View? = null
    var btnMap: View? = null
    var addressList: RecyclerView? = null
    var etCurrentAddress: EditText? = null
    var currentRegion: Int? = null

    /**
     * Gives code outside the fragment access to the private view model.
     */
    fun getSearchViewModel(): SearchViewModel = model

    override fun getInitView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentWhereFromBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing bundle or key falls back to "none".
        bridgeMode = arguments?.getString(BaseActivity.EXTRA_ADD_MORE) ?: "none"
        wrapperBtn = binding.chosenWrapper
        btnMap = binding.btnMap
        addressList = binding.similarList
        etCurrentAddress = binding.currentAddress
        binding.btnMap.visibility = if (bridgeMode == "none") View.GONE else View.VISIBLE
        binding.clearCurrentAddress.setOnClickListener { binding.currentAddress.setText("") }
        binding.btnMap.setOnClickListener {
            // Map search opens with the current bridgeMode as its last argument.
            startActivity(MapSearchActivity.createIntent(requireContext(), -2, null, bridgeMode))
        }
        // Runs after each text change; the closure gets the clear button, this fragment, the
        // option container and the empty-result view.
        binding.currentAddress.doAfterTextChanged(
            WhereFromFragmentOnViewCreatedClosure4(binding.clearCurrentAddress, this, binding.optionContainer, binding.emptyResult)
        )
        model.networkState.observe(viewLifecycleOwner) {
            // The empty-result text shows only when the network status is FAILED.
            binding.emptyResult.visibility = if (it?.status == Status.FAILED) View.VISIBLE else View.GONE
        }
        model.resultState.observe(viewLifecycleOwner) {
            // Results that arrive after the field is cleared are dropped, so an old list does not
            // come back over an empty query. Each result replaces the adapter.
            if (!binding.currentAddress.text.isNullOrEmpty())
                binding.similarList.adapter = AddressAdapter2(true, it, WhereFromFragmentOnViewCreatedClosure7x1x3(this))
        }
        // A null LiveData from fetchCommonAddresses leaves the recent section as laid out.
        model.fetchCommonAddresses()?.observe(viewLifecycleOwner) {
            // The recent section is hidden for a null or empty list; a null list is bound as
            // empty.
            binding.recentWrapper.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.recentList.adapter = AddressAdapter(it ?: emptyList(), WhereFromFragmentOnViewCreatedClosure8x2(this))
        }
        model.fetchFavorites()?.observe(viewLifecycleOwner) { list ->
            val home = list?.firstOrNull { it.addressType == FavoriteAddressType.HOME }
            // Only the first HOME and the first WORK entry are used; later duplicates are ignored.
            val work = list?.firstOrNull { it.addressType == FavoriteAddressType.WORK }
            binding.btnHomeAddress.setFrom(true)
            binding.btnOfficeAddress.setFrom(true)
            binding.btnHomeAddress.setDataClickListener(true, false, home) {
                // An empty slot opens the favorites screen. A saved place hides the keyboard and
                // passes the bridge flag and the place to saveFavorite, and the closure handles
                // the result.
                if (home == null) listener?.onViewClick(NavigationRout.FAVORITES) else {
                    activity?.hideSoftInput()
                    model.saveFavorite(bridgeMode != "none", home, WhereFromFragmentOnViewCreatedClosure9x2x1(this, home))
                }
            }
            binding.btnOfficeAddress.setDataClickListener(true, false, work) {
                if (work == null) listener?.onViewClick(NavigationRout.FAVORITES) else {
                    activity?.hideSoftInput()
                    model.saveFavorite(bridgeMode != "none", work, WhereFromFragmentOnViewCreatedClosure9x4x1(this, work))
                }
            }
        }
    }

    companion object {
        /**
         * The mode is stored under EXTRA_ADD_MORE, which is where onViewCreated reads it back.
         */
        fun newInstance(bridgeMode: String) = WhereFromFragment().apply { arguments = bundleOf(BaseActivity.EXTRA_ADD_MORE to bridgeMode) }
    }
}
