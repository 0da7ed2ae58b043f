/*
 * Handles drag reordering of the points list. Each move logs a statistics event, reorders the
 * adapter and stores the new order in the view model; onMoved then restyles the two rows that
 * swapped slots. Swiping is off (swipe flags 0) and long-press dragging is disabled, so each drag
 * must be started explicitly through the ItemTouchHelper.
 */
package com.syneza.ui.fragments.bottom

import android.view.View

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.syneza.beans.NavigationRout
import com.syneza.beans.StatData
import com.syneza.utils.dpToPx

import app.adapters.PointsAdapter
import app.adapters.PointsViewHolder

class PointsOrderTouchCallback(private val fragment: PointsBottomFragment, dragDirs: Int) : ItemTouchHelper.SimpleCallback(dragDirs, 0) {

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        fragment.listener?.onViewClick(
                NavigationRout.STAT,
                StatData("stop_points_screen|points_order|order_changed")
        )

        val fromPosition = viewHolder.adapterPosition
        val toPosition = target.adapterPosition

        // If the adapter is not a PointsAdapter, items is null and setItems receives null.
        val items = (recyclerView.adapter as? PointsAdapter)?.moveItems(fromPosition, toPosition)
        
        // This is set before setItems, so the state already carries sortMode 1 when the reordered
        // items are stored.
        fragment.viewModel.pointsState.sortMode = 1
        fragment.viewModel.setItems(items)
        // Returning true makes ItemTouchHelper call onMoved next.
        return true
    }

    override fun onMoved(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, fromPos: Int, target: RecyclerView.ViewHolder, toPos: Int, x: Int, y: Int) {
        super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y)
        if (viewHolder is PointsViewHolder) {
            // With 4 items only toPos 3 is last: that row hides its arrows, shows the drag icon
            // and gets a 32 dp top margin, while other rows get the reverse.
            val isLast = toPos == (recyclerView.adapter?.itemCount ?: 0) - 1
            viewHolder.upArrow.visibility = if (isLast) View.INVISIBLE else View.VISIBLE
            viewHolder.downArrow.visibility = if (isLast) View.INVISIBLE else View.VISIBLE
            viewHolder.dragIcon.visibility = if (isLast) View.VISIBLE else View.INVISIBLE
            val props = viewHolder.rowView.layoutParams as? RecyclerView.LayoutParams
            props?.setMargins(0, if (isLast) dpToPx(32) else 0, 0, 0)
        }
        if (target is PointsViewHolder) {
            // The target took the dragged row's old slot, so it is styled by fromPos rather than
            // toPos.
            val isLast = fromPos == (recyclerView.adapter?.itemCount ?: 0) - 1
            target.upArrow.visibility = if (isLast) View.INVISIBLE else View.VISIBLE
            target.downArrow.visibility = if (isLast) View.INVISIBLE else View.VISIBLE
            target.dragIcon.visibility = if (isLast) View.VISIBLE else View.INVISIBLE
            val props = target.rowView.layoutParams as? RecyclerView.LayoutParams
            props?.setMargins(0, if (isLast) dpToPx(32) else 0, 0, 0)
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun isLongPressDragEnabled(): Boolean {
        return false
    }
}
