/*
 * Shows the car selection screen of an order and reports statistics events to the host listener.
 * It observes an OrderViewModel shared with other screens. In the SELECT_CAR state it fills the
 * list with the free cars: the first such update creates the CarListAdapter, and later ones pass
 * the new list to updateData. Tapping a car reports a stat and hands the car to selectCar on the
 * view model. The arrow icon follows expandState.
 */
package com.syneza.ui.fragments

import app.adapters.CarListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.syneza.R
import com.syneza.beans.Car
import com.syneza.beans.IAdapterListener
import com.syneza.beans.NavigationRout
import com.syneza.beans.OrderState
import com.syneza.beans.StatData
import com.syneza.wm.OrderViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class OrderCarsManualFragment : BaseFragment() {

    companion object {
        val TAG: String = OrderCarsManualFragment::class.java.simpleName
        fun newInstance() = OrderCarsManualFragment()
    }

    /**
     * Koin's sharedViewModel scopes the instance to the host activity, so order state set
     * elsewhere is seen here.
     */
    private val orderViewModel: OrderViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val expand_state = view.findViewById<ImageView>(R.id.expand_state)
        val list_car = view.findViewById<RecyclerView>(R.id.list_car)

        // Sent on every view creation, so a recreated view reports the screen again.
        listener?.onViewClick(NavigationRout.STAT, StatData("car_selection_screen|screen|screen_appeared"))

        // A null or false value shows the collapsed icon.
        orderViewModel.expandState.observe(this.viewLifecycleOwner) {
            if (it == true) {
                expand_state?.setImageResource(R.drawable.ic_state_expanded)
            } else {
                expand_state?.setImageResource(R.drawable.ic_state_collapsed)
            }
        }

        list_car?.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // onScrolled fires for each scroll step, so one gesture can report this event many
                // times.
                listener?.onViewClick(NavigationRout.STAT, StatData("car_selection_screen|car_list|scrolling"))
            }
        })

        // Kept so the anonymous listener below can reach the fragment, because this inside it
        // means the listener object.
        val fragment = this
        orderViewModel.orderStateWrapper.observe(this.viewLifecycleOwner) {
            // A null wrapper yields a null state, so the update is ignored.
            val taxiState = it?.state
            val taxiCars = it?.freeCars
            if (taxiState == OrderState.SELECT_CAR) {
                // The expand arrow is only shown when there are more than two cars
                expand_state?.visibility = if ((taxiCars?.size ?: 0) <= 2) View.INVISIBLE else View.VISIBLE
                val adapter = (list_car.adapter as? CarListAdapter)
                if (adapter == null) {
                    val carListAdapter =
                        CarListAdapter(taxiCars ?: ArrayList(), object : IAdapterListener<Car> {
                            override fun onItemClick(value: Car, additional: Any?) {
                                fragment.listener?.onViewClick(NavigationRout.STAT, StatData("car_selection_screen|car_list|car_chosen"))
                                fragment.orderViewModel.selectCar(value)
                            }
                        })
                    list_car.adapter = carListAdapter
                } else {
                    adapter.updateData(taxiCars ?: ArrayList())
                }
            }
        }

    }

    /**
     * attachToRoot is false, so the container only supplies layout parameters.
     */
    override fun getInitView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(R.layout.fragment_order_driver_car_select, container, false)
}
