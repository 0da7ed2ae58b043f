/*
 * Shows one tariff's prices on a pager page and lets the user open that tariff once an external
 * billet is available. The Tariff comes in through the fragment arguments that newInstance writes.
 * On every tariffMode emission from the activity-shared ExternalRideViewModel, onViewCreated
 * rewrites all texts and visibilities, choosing the contract or the ordinary price blocks. A
 * second observer on fetchExternalBillet attaches the click handler that forwards the fare to the
 * listener. The arguments must exist before the view is created, so newInstance is the way to
 * build this fragment.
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
import com.syneza.wm.ExternalRideViewModel

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class FareExternalPagerFragment: com.syneza.ui.fragments.BaseFragment() {
    /**
     * The view is inflated without attaching it to the container, because the fragment machinery
     * adds it later.
     */
    override fun getInitView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.fragment_fare_dialog, container, false)
    }

    /**
     * Koin's sharedViewModel takes the instance from the host activity, so tariffMode and the
     * billet are state shared with sibling fragments rather than a copy for each page.
     */
    private val externalRideViewModel: ExternalRideViewModel by sharedViewModel()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The key must match the one newInstance writes. If the arguments are missing or hold
        // anything other than a Tariff, the method returns early and no observers are registered.
        val fare = arguments?.getSerializable("arguments.extra") as? Tariff ?: return
        // Each mode emission re-runs the whole block: it shows the inner lines first and then
        // hides what doesn't apply. Views hidden for one mode therefore come back when the mode
        // switches.
        externalRideViewModel.tariffMode.observe(viewLifecycleOwner) { mode->
            view.findViewById<AppCompatImageView>(R.id.fare_icon)?.setImageResource(fare.icon.getResource()[0])
            view.findViewById<TextView>(R.id.fare_title)?.apply {
                text = fare.carGroupName
                setHorizontalScroll()
            }

            // The description starts hidden; it is shown only when the inner fare block is hidden below
            view.findViewById<TextView>(R.id.fare_desc)?.apply {
                text = fare.description
                TextUtils.isEmpty(fare.description)
                visibility = View.GONE
            }

            view.findViewById<TextView>(R.id.fare_subtitle_in)?.apply {
                text = getString(R.string.ride_fare_dialog_in)
                visibility = View.VISIBLE
            }

            view.findViewById<TextView>(R.id.fare_ride_in)?.apply {
                text = getString(R.string.ride_fare_dialog_km,when{
                    // In CONTRACT mode the contract price wins only when inContract exists;
                    // otherwise the ordinary in price is used. toInt truncates, so a costKm of
                    // 15.7 is shown as 15.
                    mode == TariffMode.CONTRACT && fare.inContract!=null->fare.inContract?.costKm?.toInt()
                    else -> fare.`in`?.costKm?.toInt()
                })
                visibility = View.VISIBLE
            }

            view.findViewById<TextView>(R.id.fare_up_in)?.apply {
                text =  getString(R.string.ride_fare_dialog_up, when{
                    mode == TariffMode.CONTRACT && fare.inContract!=null->fare.inContract?.costUp?.toInt()
                    else -> fare.`in`?.costUp?.toInt()
                })
                visibility = View.VISIBLE
            }

            view.findViewById<TextView>(R.id.fare_stay_in)?.apply {
                text = getString(R.string.ride_fare_dialog_stay,when{
                    mode == TariffMode.CONTRACT && fare.inContract!=null->fare.inContract?.costStay?.toInt()
                    else -> fare.`in`?.costStay?.toInt()
                })
                visibility = View.VISIBLE
            }

            view.findViewById<TextView>(R.id.fare_min_in)?.apply {
                text = getString(R.string.ride_fare_dialog_min,when{
                    mode == TariffMode.CONTRACT && fare.inContract!=null->fare.inContract?.minCost?.toInt()
                    else -> fare.`in`?.minCost?.toInt()
                })
                visibility = View.VISIBLE
            }

            // The outer section is hidden when the block for the current mode is missing. In
            // CONTRACT mode there is no fallback to out here, so a null outContract hides the
            // section even when out is present.
            if((mode == TariffMode.ORDINARY && fare.out == null)
                || (mode == TariffMode.CONTRACT && fare.outContract == null)) {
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
                    text = getString(R.string.ride_fare_dialog_km,when{
                        // This is the same contract-first choice as for the inner lines. In
                        // CONTRACT mode the null test always passes here, because a null
                        // outContract already took the hiding branch.
                        mode == TariffMode.CONTRACT && fare.outContract!=null->fare.outContract?.costKm?.toInt()
                        else -> fare.out?.costKm?.toInt()
                    })
                    visibility = View.VISIBLE
                }

                view.findViewById<TextView>(R.id.fare_up_out)?.apply {
                    text = getString(R.string.ride_fare_dialog_up,when{
                        mode == TariffMode.CONTRACT && fare.outContract!=null->fare.outContract?.costUp?.toInt()
                        else -> fare.out?.costUp?.toInt()
                    })
                    visibility = View.VISIBLE
                }

                view.findViewById<TextView>(R.id.fare_stay_out)?.apply {
                    text =  getString(R.string.ride_fare_dialog_stay,when{
                        mode == TariffMode.CONTRACT && fare.outContract!=null->fare.outContract?.costStay?.toInt()
                        else -> fare.out?.costStay?.toInt()
                    })
                    visibility = View.VISIBLE
                }

                view.findViewById<TextView>(R.id.fare_min_out)?.apply {
                    text = getString(R.string.ride_fare_dialog_min,when{
                        mode == TariffMode.CONTRACT && fare.outContract!=null->fare.outContract?.minCost?.toInt()
                        else -> fare.out?.minCost?.toInt()
                    })
                    visibility = View.VISIBLE
                }
            }

            // This check must run after the inner lines are made visible above; otherwise those
            // VISIBLE assignments would undo the hiding. In ORDINARY mode a missing or 0.0 per-km
            // price swaps the whole inner block for the description, and CONTRACT mode never takes
            // this path.
            if(mode == TariffMode.ORDINARY && (fare.`in`?.costKm == null || fare.`in`?.costKm == 0.0)) {
                view.findViewById<TextView>(R.id.fare_subtitle_in)?.visibility = View.GONE
                view.findViewById<TextView>(R.id.fare_ride_in)?.visibility = View.GONE
                view.findViewById<TextView>(R.id.fare_up_in)?.visibility = View.GONE
                view.findViewById<TextView>(R.id.fare_stay_in)?.visibility = View.GONE
                view.findViewById<TextView>(R.id.fare_min_in)?.visibility = View.GONE
                view.findViewById<TextView>(R.id.fare_desc)?.visibility = View.VISIBLE
            }
        }
        // The safe call skips observing when the shared view model has no external billet, leaving
        // the fare button without a listener.
        externalRideViewModel.fetchExternalBillet()?.observe(viewLifecycleOwner){
            // A null billet leaves the button without a click handler until a later non-null
            // emission sets one.
            if(it == null) return@observe
            // Each non-null emission replaces the previous click listener rather than adding
            // another.
            view.findViewById<View>(R.id.fare_btn)?.setOnClickListener {
                // A click forwards the Tariff read from the arguments, routed as FARE_EXTERNAL,
                // and does nothing while listener is null.
                listener?.onViewClick(NavigationRout.FARE_EXTERNAL, fare)
            }
        }
    }

    companion object {
        /**
         * TAG holds the simple class name, for use as a fragment tag.
         */
        val TAG: String = FareExternalPagerFragment::class.java.simpleName
        /**
         * The fare is stored under "arguments.extra", the same key onViewCreated reads back, so it
         * travels through the arguments Bundle.
         */
        fun newInstance(fare: Tariff): FareExternalPagerFragment {
            return FareExternalPagerFragment().also {
                it.arguments = Bundle().apply {
                    putSerializable("arguments.extra", fare)
                }
            }
        }
    }
}
