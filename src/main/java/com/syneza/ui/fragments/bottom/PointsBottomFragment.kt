package com.syneza.ui.fragments.bottom

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.adapters.PointsAdapter
import app.adapters.PointsViewHolder
import com.syneza.R
import com.syneza.beans.ClickData
import com.syneza.beans.EditMode
import com.syneza.beans.IAdapterListener
import com.syneza.beans.NavigationRout
import com.syneza.beans.PointAdapterItem
import com.syneza.beans.RoutePoint
import com.syneza.beans.RoutePointItem
import com.syneza.beans.StatData
import com.syneza.beans.getPointAdapterItems
import com.syneza.ui.activities.EditPointActivity

/** The route's stops and destination: reorder by dragging, delete, edit, or add a stop (up to two). */
class PointsBottomFragment : BottomDialogFragment() {

    val viewModel by lazy(PointsBottomFragmentSpecialInlinedSharedViewModelDefaultClosure(this, null, null))

    override fun getLayout(): Int = R.layout.fragment_bottom_points

    @SuppressLint("ClickableViewAccessibility")
    override fun populateData(view: View) {
        listener?.onViewClick(NavigationRout.STAT, StatData("stop_points_screen|screen|screen_appeared"))
        val list = view.findViewById<RecyclerView>(R.id.points_list)
        val touchHelper = ItemTouchHelper(PointsOrderTouchCallback(this, ItemTouchHelper.UP or ItemTouchHelper.DOWN))
        touchHelper.attachToRecyclerView(list)
        viewModel.fetchBillet()?.observe(this) { billet ->
            val items = billet?.getPointAdapterItems() ?: return@observe
            view.findViewById<View>(R.id.btn_add_wrapper)?.visibility = if (items.size < 3) View.VISIBLE else View.GONE
            list?.adapter = PointsAdapter(items, object : IAdapterListener<PointAdapterItem> {
                override fun onItemClick(value: PointAdapterItem, additional: Any?) {
                    if ((additional as? ClickData)?.additional == PointsViewHolder.DELETE) {
                        listener?.onViewClick(NavigationRout.STAT, StatData("stop_points_screen|delete_button|button_clicked"))
                        viewModel.setItems(items.filter { it !== value })
                    } else {
                        val point = value as RoutePointItem
                        startActivity(EditPointActivity.createIntent(requireContext(), if (value === items.last()) EditMode.WHERE_TO else EditMode.WHERE_IN,
                            RoutePoint(point.address, point.region, point.city, point.street, point.label, point.house, point.latitude, point.longitude),
                            (additional as? ClickData)?.pos))
                        dismiss()
                    }
                }
            })
            list?.post {
                for (i in 0 until (list.childCount)) {
                    val holder = list.getChildViewHolder(list.getChildAt(i)) as? PointsViewHolder ?: continue
                    holder.dragIcon.setOnTouchListener { _, event ->
                        if (event.actionMasked == MotionEvent.ACTION_DOWN) touchHelper.startDrag(holder)
                        false
                    }
                }
            }
        }
        view.findViewById<View>(R.id.btn_add)?.setOnClickListener {
            listener?.onViewClick(NavigationRout.STAT, StatData("stop_points_screen|add_point_button|button_clicked"))
            listener?.onViewClick(NavigationRout.EDIT, EditMode.WHERE_IN)
            dismiss()
        }
    }
}
