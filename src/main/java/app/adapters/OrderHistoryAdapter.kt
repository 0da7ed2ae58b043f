/*
 * Feeds order-history rows to a RecyclerView from either a plain list or a paged list. When paged,
 * binding a row asks the list to load pages around that position. submitOrders moves the page
 * callback from the previous paged list to the new one, which turns page loads into range
 * notifications. updateData replaces the data and redraws every row.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedList

import com.syneza.R
import com.syneza.beans.IAdapterListener
import com.syneza.beans.OrderHistory
import lists.OrderList

class OrderHistoryAdapter(
    data: List<OrderHistory>,
    listener: IAdapterListener<OrderHistory>
) : BaseListAdapter<List<OrderHistory>, OrderHistory, IAdapterListener<OrderHistory>, OrderHistoryViewHolder>(data, listener) {
    
    /**
     * Every row is redrawn after the swap, because no diff is worked out between the old and the
     * new list.
     */
    fun updateData(data: List<OrderHistory>) {
        setData(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderHistoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_order, parent, false)
        return OrderHistoryViewHolder(view)
    }

    override fun bindItem(item: OrderHistory, holder: OrderHistoryViewHolder, position: Int) {
        (data as? PagedList<OrderHistory>)?.loadAround(position)
        holder.bind(item, listener, position)
    }

    /** A paged list grows as its next pages load; each page is inserted at its end. */
    fun submitOrders(orders: OrderList) {
        (data as? PagedList<OrderHistory>)?.removeWeakCallback(pageCallback)
        // A null snapshot means no earlier changes are replayed, only future ones. The reset done
        // by updateData already covers the current contents.
        orders.addWeakCallback(null, pageCallback)
        updateData(orders)
    }

    /**
     * Holding the callback in a field keeps it reachable while the adapter lives, because the
     * paged list holds it only weakly.
     */
    private val pageCallback = object : PagedList.Callback() {
        override fun onChanged(position: Int, count: Int) = notifyItemRangeChanged(position, count)
        override fun onInserted(position: Int, count: Int) = notifyItemRangeInserted(position, count)
        override fun onRemoved(position: Int, count: Int) = notifyItemRangeRemoved(position, count)
    }
}
