/*
 * Shows a bottom sheet of common addresses and turns a tap into the destination of the shared
 * billet. Nested LiveData observers on the activity-shared MainViewModel build the list only after
 * both the Billet and the address list have emitted. A tap logs a stat event, may enqueue a
 * TariffWorker, sets mTariffLiveData, copies the address into the billet's finish fields and saves
 * it through updateBillet. It then routes to RIDE and dismisses the sheet.
 */
package com.syneza.ui.fragments.bottom

import app.adapters.AddressAdapter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.syneza.R
import com.syneza.beans.Billet
import com.syneza.beans.CommonAddress
import com.syneza.beans.IAdapterListener
import com.syneza.beans.NavigationRout
import com.syneza.beans.Position
import com.syneza.beans.StatData
import com.syneza.repo.workers.TariffWorker
import com.syneza.wm.MainViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RecentRidesBottomSheetFragment : BottomDialogFragment() {

    /**
     * sharedViewModel scopes the view model to the host activity, so other fragments of that
     * activity use this same instance.
     */
    private val mainViewModel: MainViewModel by sharedViewModel()

    companion object {
        fun newInstance(forceTariffs: Boolean?): RecentRidesBottomSheetFragment {
            val fragment = RecentRidesBottomSheetFragment()
            val args = Bundle()
            // A null forceTariffs is stored as false, and the same key is read back when an
            // address is tapped.
            args.putBoolean("arguments.extra", forceTariffs ?: false)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_bottom_recents
    }

    override fun populateData(view: View) {
        listener?.onViewClick(NavigationRout.STAT, StatData("main_screen|recent_addresses_list|list_appeared"))

        val recyclerView: RecyclerView = view.findViewById(R.id.recent_list)
        // If fetchBillet returns null, nothing is observed and the list is never filled.
        mainViewModel.fetchBillet()?.observe(this, Observer<Billet> { billet ->
            mainViewModel.fetchCommonAddresses()?.observe(this, Observer<List<CommonAddress>> { commonAddresses ->
                if (null == billet) return@Observer
                val list = commonAddresses?.toMutableList()
                // A null or empty address list dismisses the sheet instead of showing it.
                if (list?.isNotEmpty() == true) {
                    recyclerView.adapter = AddressAdapter(list, object : IAdapterListener<CommonAddress> {
                        override fun onItemClick(value: CommonAddress, extra: Any?) {
                            listener?.onViewClick(NavigationRout.STAT, StatData("main_screen|recent_addresses_list|address_chosen"))

                            val startPosition: Position? = mainViewModel.mLocationLiveData.value
                            // Without a known location no tariff job is enqueued, but the billet
                            // is still updated and navigation still happens.
                            if (startPosition != null) {
                                // A stored true picks the four-argument enqueue call; false or a
                                // missing extra picks the three-argument one.
                                if (arguments?.getBoolean("arguments.extra") == true) {
                                    TariffWorker.enqueue(view.context, startPosition.lat, startPosition.lon, true)
                                } else {
                                    TariffWorker.enqueue(view.context, startPosition.lat, startPosition.lon)
                                }
                            }

                            mainViewModel.mTariffLiveData.setValue(true)
                            // The billet from the outer observer is changed in place before it is
                            // passed to updateBillet.
                            billet.finishHouseNumber = value.house
                            billet.finishStreet = value.street
                            billet.finishCity = value.city
                            billet.finishPublicPlace = value.label
                            billet.finishLat = value.latitude
                            billet.finishLon = value.longitude
                            billet.destinationTag = "recent_from_main_screen"
                            mainViewModel.updateBillet("MainActivity recent click", billet)
                            listener?.onViewClick(NavigationRout.RIDE)
                            dismiss()
                        }
                    })
                } else dismiss()
            })
        })
    }
}
