/*
 * Lists route points, with title rows mixed in, over a mutable list that the caller passed in and
 * still shares. Rows of type 1 get a PointTitleViewHolder and all others a PointsViewHolder with
 * the listener; moveItems reorders the list and returns a snapshot.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syneza.R
import com.syneza.beans.IAdapterListener
import com.syneza.beans.PointAdapterItem
import java.util.Collections

/** The route's points in their order; dragging swaps neighbours. */
class PointsAdapter(private val items: MutableList<PointAdapterItem>, private val listener: IAdapterListener<PointAdapterItem>) :
    RecyclerView.Adapter<BasePointViewHolder>() {

    override fun getItemViewType(position: Int): Int = if (items[position].isTitle) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasePointViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 1) PointTitleViewHolder(inflater.inflate(R.layout.layout_item_point_title, parent, false))
        else PointsViewHolder(inflater.inflate(R.layout.layout_item_point, parent, false), listener)
    }

    override fun onBindViewHolder(holder: BasePointViewHolder, position: Int) = holder.bind(items[position])

    override fun getItemCount(): Int = items.size

    /**
     * A swap equals a move only for neighbours, as one drag step gives: moveItems(1, 2) on [A, B,
     * C] leaves [A, C, B]. Later swaps do not affect the returned copy, and out-of-range positions
     * throw.
     */
    fun moveItems(from: Int, to: Int): List<PointAdapterItem> {
        Collections.swap(items, from, to)
        notifyItemMoved(from, to)
        return items.toList()
    }
}
