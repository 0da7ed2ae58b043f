package app.adapters

import androidx.recyclerview.widget.RecyclerView

import com.syneza.beans.IAdapterListener

abstract class BaseListAdapter<D : List<M>, M : Any, L : IAdapterListener<M>, VH : BaseViewHolder<M, L>>(
    var data: D,
    protected val listener: L
) :
    RecyclerView.Adapter<VH>() {

    /**
     * Items are read straight from data by position, so data must not change size without
     * notifying the adapter.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        bindItem(data[position], holder, position)
    }

    open fun bindItem(item: M, holder: VH, position: Int) {
        holder.bind(item, listener)
    }

    override fun getItemCount() = data.size

}
