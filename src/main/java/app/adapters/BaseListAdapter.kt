package app.adapters

import androidx.recyclerview.widget.RecyclerView

import com.syneza.beans.IAdapterListener

abstract class BaseListAdapter<D : List<M>, M : Any, L : IAdapterListener<M>, VH : BaseViewHolder<M, L>>(
    var items: D,
    protected val listener: L
) :
    RecyclerView.Adapter<VH>() {

    val data: D get() = items

    open fun setData(data: D) { items = data }

    /**
     * Items are read straight from items by position, so items must not change size without
     * notifying the adapter.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        bindItem(items[position], holder, position)
    }

    open fun bindItem(item: M, holder: VH, position: Int) {
        holder.bind(item, listener)
    }

    override fun getItemCount() = items.size

}
