/*
 * Shows the prices of one Tariff as a page and redraws it whenever the shared view model reports a
 * tariff mode. newInstance stores the Tariff in the arguments Bundle. onViewCreated reads it back
 * and, only if it is present, registers two observers tied to the view lifecycle. The mode
 * observer chooses between contract and ordinary price blocks and sets which "in" and "out" rows
 * are visible. The billet observer wires the button that hands the Tariff to the host listener.
 */
package com.syneza.ui.fragments

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.syneza.R
import com.syneza.beans.NavigationRout
import com.syneza.beans.Tariff
import com.syneza.beans.TariffMode
import com.syneza.beans.getResource
import com.syneza.beans.setHorizontalScroll
import com.syneza.wm.RideMapViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FarePagerFragment : BaseFragment() {

    /**
     * The view model is shared with the activity through Koin, so every page in the pager observes
     * the same tariff mode and billet.
     */
    private val rideMapViewModel: RideMapViewModel by sharedViewModel()

    /**
     * The layout is inflated without attaching it to the container, which is left to the fragment
     * machinery.
     */
    override fun getInitView(inflater: LayoutInflater, container: ViewGroup?): View =
            inflater.inflate(R.layout.fragment_fare_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast gives null when the argument is missing or is not a Tariff. In that case
        // no observer is registered and the layout stays unfilled.
        val tariff = arguments?.getSerializable("arguments.extra") as? Tariff
        tariff?.let { fare ->
            rideMapViewModel.tariffModeData.observe(viewLifecycleOwner, {
                view.findViewById<AppCompatImageView>(R.id.fare_icon)?.setImageResource(fare.icon.getResource()[0])
                view.findViewById<TextView>(R.id.fare_title)?.apply {
                    text = fare.carGroupName
                    setHorizontalScroll()
                }
                view.findViewById<TextView>(R.id.fare_desc)?.apply {
                    text = fare.description
                    // TextUtils.isEmpty treats null as empty, so a null or empty description hides
                    // the view. The block below may make it visible again.
                    visibility = if (TextUtils.isEmpty(fare.description)) View.GONE else View.VISIBLE
                }

                view.findViewById<TextView>(R.id.fare_subtitle_in)?.text = getString(R.string.ride_fare_dialog_in)
                // The contract block is used only in CONTRACT mode when inContract exists;
                // otherwise the ordinary `in` block is the fallback. toInt truncates, so 12.9
                // shows as 12, and a missing block passes null into the format.
                view.findViewById<TextView>(R.id.fare_ride_in)?.text = getString(R.string.ride_fare_dialog_km,
                        if (it==TariffMode.CONTRACT && fare.inContract!=null) fare.inContract?.costKm?.toInt() else fare.`in`?.costKm?.toInt())
                view.findViewById<TextView>(R.id.fare_up_in)?.text = getString(R.string.ride_fare_dialog_up,
                        if (it==TariffMode.CONTRACT && fare.inContract!=null) fare.inContract?.costUp?.toInt() else fare.`in`?.costUp?.toInt())
                view.findViewById<TextView>(R.id.fare_stay_in)?.text = getString(R.string.ride_fare_dialog_stay,
                        if (it==TariffMode.CONTRACT && fare.inContract!=null)  fare.inContract?.costStay?.toInt() else fare.`in`?.costStay?.toInt())
                view.findViewById<TextView>(R.id.fare_min_in)?.text = getString(R.string.ride_fare_dialog_min,
                        if (it==TariffMode.CONTRACT && fare.inContract!=null) fare.inContract?.minCost?.toInt() else fare.`in`?.minCost?.toInt())

                // The out rows are hidden when the block for the current mode is missing. Unlike
                // the in rows, CONTRACT mode does not fall back to `out`.
                if ((it==TariffMode.ORDINARY && fare.out==null)||(it==TariffMode.CONTRACT && fare.outContract==null)) {
                    view.findViewById<TextView>(R.id.fare_subtitle_out)?.visibility = View.GONE
                    view.findViewById<TextView>(R.id.fare_ride_out)?.visibility = View.GONE
                    view.findViewById<TextView>(R.id.fare_up_out)?.visibility = View.GONE
                    view.findViewById<TextView>(R.id.fare_stay_out)?.visibility = View.GONE
                    view.findViewById<TextView>(R.id.fare_min_out)?.visibility = View.GONE
                } else {
                    view.findViewById<TextView>(R.id.fare_subtitle_out)?.apply {
                        text = getString(R.string.ride_fare_dialog_out)
                        visibility = View.VISIBLE
                    }
                    view.findViewById<TextView>(R.id.fare_ride_out)?.apply {
                        text = getString(R.string.ride_fare_dialog_km,
                                if (it==TariffMode.CONTRACT && fare.outContract!=null)  fare.outContract?.costKm?.toInt() else fare.out?.costKm?.toInt())
                        visibility = View.VISIBLE
                    }
                    view.findViewById<TextView>(R.id.fare_up_out)?.apply {
                        text = getString(R.string.ride_fare_dialog_up,
                                if (it==TariffMode.CONTRACT && fare.outContract!=null) fare.outContract?.costUp?.toInt() else fare.out?.costUp?.toInt())
                        visibility = View.VISIBLE
                    }
                    view.findViewById<TextView>(R.id.fare_stay_out)?.apply {
                        text = getString(R.string.ride_fare_dialog_stay,
                                if (it==TariffMode.CONTRACT && fare.outContract!=null) fare.outContract?.costStay?.toInt() else fare.out?.costStay?.toInt())
                        visibility = View.VISIBLE
                    }
                    view.findViewById<TextView>(R.id.fare_min_out)?.apply {
                        text = getString(R.string.ride_fare_dialog_min,
                                if (it==TariffMode.CONTRACT && fare.outContract!=null) fare.outContract?.minCost?.toInt() else fare.out?.minCost?.toInt())
                        visibility = View.VISIBLE
                    }
                }

                // Bridge fares and ordinary fares without a per-km cost show only the description
                if (fare.id.contains("BRIDGE") || (it==TariffMode.ORDINARY && (fare.`in`?.costKm == null || fare.`in`?.costKm == 0.0))) {
                    // Visibility is decided after the in texts are filled. In CONTRACT mode only a
                    // BRIDGE id hides these rows. In ORDINARY mode a costKm of null or 0.0 hides
                    // them. This forces fare_desc visible even when the description is empty.
                    view.findViewById<TextView>(R.id.fare_subtitle_in)?.visibility = View.GONE
                    view.findViewById<TextView>(R.id.fare_ride_in)?.visibility = View.GONE
                    view.findViewById<TextView>(R.id.fare_up_in)?.visibility = View.GONE
                    view.findViewById<TextView>(R.id.fare_stay_in)?.visibility = View.GONE
                    view.findViewById<TextView>(R.id.fare_min_in)?.visibility = View.GONE
                    view.findViewById<TextView>(R.id.fare_desc)?.visibility = View.VISIBLE
                } else {
                    // Visibility is restored explicitly because an earlier emission may have
                    // hidden these same views.
                    view.findViewById<TextView>(R.id.fare_subtitle_in)?.visibility = View.VISIBLE
                    view.findViewById<TextView>(R.id.fare_ride_in)?.visibility = View.VISIBLE
                    view.findViewById<TextView>(R.id.fare_up_in)?.visibility = View.VISIBLE
                    view.findViewById<TextView>(R.id.fare_stay_in)?.visibility = View.VISIBLE
                    view.findViewById<TextView>(R.id.fare_min_in)?.visibility = View.VISIBLE
                }

            })

            // The click listener is attached only once the billet emits a non-null value, so the
            // button does nothing until then. If the billet LiveData itself is null nothing is observed.
            rideMapViewModel.fetchBillet()?.observe(viewLifecycleOwner, {
                it?.let {
                    // Each non-null emission replaces the previous click listener rather than
                    // adding another. If listener is null, the click does nothing.
                    view.findViewById<View>(R.id.fare_btn)?.setOnClickListener {
                        // Passes the same Tariff this page shows, not the value from the billet.
                        listener?.onViewClick(NavigationRout.FARE, fare)
                    }
                }
            })
        }
    }

    companion object {
        val TAG: String = FarePagerFragment::class.java.simpleName
        /**
         * The key written here must match the one onViewCreated reads, or the page stays blank.
         */
        fun newInstance(fare: Tariff): FarePagerFragment {
            return FarePagerFragment().apply {
                val bundle = Bundle().apply {
                    putSerializable("arguments.extra", fare)
                }
                arguments = bundle
            }
        }
    }
}
