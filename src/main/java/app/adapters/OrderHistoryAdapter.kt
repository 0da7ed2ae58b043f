package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import com.syneza.R
import com.syneza.beans.IAdapterListener
import com.syneza.beans.OrderHistory

class OrderHistoryAdapter(
    data: List<OrderHistory>,
    listener: IAdapterListener<OrderHistory>
) : BaseListAdapter<List<OrderHistory>, OrderHistory, IAdapterListener<OrderHistory>, OrderHistoryViewHolder>(data, listener) {
    
    /**
     * Replaces the whole list and redraws every row, since no per-item change is reported.
     */
    fun updateData(data: List<OrderHistory>) {
        setData(data)
        notifyDataSetChanged()
    }

    /**
     * Inflated with attachToRoot false because the RecyclerView attaches the row itself.
     */
    override fun onByCreateViewHolder(parent: ViewGroup, viewType: Int): OrderHistoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_order, parent, false)
        return OrderHistoryViewHolder(view)
    }

    override fun onByBindViewHolder(item: OrderHistory, holder: OrderHistoryViewHolder, position: Int) {
        // The position is passed as args so the holder can read it.
        holder.bind(item, clickListener, position)
    }
}
