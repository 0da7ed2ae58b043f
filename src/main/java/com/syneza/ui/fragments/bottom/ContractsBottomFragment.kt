/*
 * Shows the current user's contracts, sorted by city, in a bottom-sheet list. When the view is
 * created it sends a statistics event through the listener. After the first layout pass it forces
 * the sheet fully open with no peek height, so dragging it down closes the dialog. populateData
 * wires the close button and observes the user from the shared ride-map view model, building a new
 * list adapter on each emission; item clicks do nothing.
 */
package com.syneza.ui.fragments.bottom

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ContractsAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.syneza.R
import com.syneza.beans.ContractInfo
import com.syneza.beans.IAdapterListener
import com.syneza.beans.NavigationRout
import com.syneza.beans.StatData
import com.syneza.beans.User
import com.syneza.wm.RideMapViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ContractsBottomFragment : BottomDialogFragment()
{
    // Opens the sheet fully and closes the dialog once it is collapsed or hidden
    private fun expandBottomSheet(bottomSheetFragment: ContractsBottomFragment) {
        // The cast needs the fragment's dialog to exist and be a BottomSheetDialog; a null or any
        // other dialog type throws here.
        val d = bottomSheetFragment.dialog as BottomSheetDialog
        // If the Material bottom-sheet container is not found, the sheet keeps its default state
        // and no dismiss callback is added.
        val bottomSheet = d.findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With a peek height of zero, a collapsed sheet shows nothing, so collapsing is treated
        // like hiding and dismisses the dialog.
        bottomSheetBehavior.peekHeight = 0
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_HIDDEN,
                    BottomSheetBehavior.STATE_COLLAPSED -> bottomSheetFragment.dismiss()
                }
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    override fun getLayout(): Int {
       return R.layout.fragment_bottom_contracts
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listener?.onViewClick(
            NavigationRout.STAT,
            StatData("ordering_screen|payment_types_list|contract_info_clicked"))

        // The listener removes itself after the first layout pass, so the sheet is expanded and
        // its state callback added only once.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                expandBottomSheet(this@ContractsBottomFragment)
            }
        })
    }

    override fun populateData(view: View) {

        val btnClose: View? = view.findViewById(R.id.btn_close)
        val rvList: RecyclerView? = view.findViewById(R.id.contracts_list)

        btnClose?.also {
            it.setOnClickListener { v -> onCloseClicked(v)}
        }

        // When fetchUser returns null nothing is observed and the list stays empty; otherwise
        // every new user value refills the list.
        viewModel.fetchUser()?.observe(this, Observer {
            populateContracts(rvList, it)
        })

    }

    private val viewModel: RideMapViewModel by sharedViewModel()

    private fun onCloseClicked(v: View)
    {
        this.dismiss()
    }

    private fun populateContracts(view: RecyclerView?,user: User?)
    {
        // A null user or contract list returns early and leaves any earlier adapter in place;
        // compareBy puts null cities first, so cities Rome, null, Athens become null, Athens,
        // Rome.
        val contracts =  (user?.contractInfo?.sortedWith(compareBy { it.city })?.toList()) ?: return
        view?.also {
            // Each call swaps in a fresh adapter rather than updating the old one.
            it.adapter =
                ContractsAdapter(contracts,object :IAdapterListener<ContractInfo>{
                    override fun onItemClick(value: ContractInfo, extraData:Any?) {

                    }
                })
        }
    }
}
