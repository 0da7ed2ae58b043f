package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import com.syneza.R
import com.syneza.beans.IAdapterListener
import com.syneza.beans.PreOrder

/** The pre-orders list; a row's cancel button reports its pre-order to the listener. */
class PreOrderAdapter(
    items: MutableList<PreOrder>,
    listener: IAdapterListener<PreOrder>
) : BaseListAdapter<MutableList<PreOrder>, PreOrder, IAdapterListener<PreOrder>, PreOrderViewHolder>(items, listener) {

    fun updateItems(items: MutableList<PreOrder>) {
        data = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreOrderViewHolder =
        PreOrderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_item_future, parent, false))
}
