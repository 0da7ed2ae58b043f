/*
 * Lists tariffs as group headers, descriptions and detail rows, each with its own view type and
 * layout. The view type comes from the item's isGroup and isDesc checks. Holders are bound with
 * their position, so insert and remove change the backing list in place and then rebind the other
 * rows as well.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.syneza.R
import com.syneza.beans.IAdapterListener
import com.syneza.beans.TariffAdapterItem

class TariffAdapter2(data: MutableList<TariffAdapterItem>, listener: IAdapterListener<TariffAdapterItem>) : BaseListAdapter<MutableList<TariffAdapterItem>, TariffAdapterItem, IAdapterListener<TariffAdapterItem>, BaseTariffViewHolder>(data, listener) {
    private val groupViewType = 0
    private val detailViewType = 1
    private val descViewType = 2

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when {
            // Group is checked first, so an item that is both a group and a description is shown
            // as a group.
            item.isGroup() -> groupViewType
            item.isDesc() -> descViewType
            else -> detailViewType
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseTariffViewHolder {
        return when (viewType) {
            groupViewType ->
                TariffGroupViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_item_tariff_group, parent, false))
            // Any type that is neither group nor description gets the detail layout.
            descViewType ->
                TariffDescViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_item_tariff_desc, parent, false))
            else ->
                TariffViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_item_tariff_detail, parent, false))
        }
    }

    override fun bindItem(item: TariffAdapterItem, holder: BaseTariffViewHolder, position: Int) {
        holder.bind(item, listener, position)
    }

    fun addItem(item: TariffAdapterItem, position: Int) {
        // Allows position equal to size, which appends, but quietly ignores larger values. For
        // example, with 3 items, position 3 appends and position 4 does nothing.
        if (items.size >= position) {
            items.add(position, item)
            notifyItemInserted(position)

            // Rebind the other rows, since their bindings depend on position
            items.forEachIndexed { index, _ ->
                if (index != position) {
                    // The new row was already bound through notifyItemInserted, so it is skipped
                    // here.
                    notifyItemChanged(index)
                }
            }
        }
    }

    fun removeItem(position: Int) {
        // Position must be below size. For example, with 3 items, position 2 is removed and
        // position 3 is ignored.
        if (items.size > position) {
            items.removeAt(position)
            notifyItemRemoved(position)

            // Rebind the remaining rows, since their bindings depend on position
            items.forEachIndexed { index, _ ->
                notifyItemChanged(index)
            }
        }
    }
}
