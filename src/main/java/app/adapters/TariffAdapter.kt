/*
 * Drives a list of tariff rows and marks the row whose tariff id equals the view model's checked
 * id when binding. Row ids come from the tariff id, so a row keeps its identity when the list is
 * reordered. updateData swaps in new data, chooses between a full refresh and per-row refreshes,
 * and reports through its callback whether a full animation is wanted. getDisplayList builds a
 * short list of at most three items, and the find methods look up values by tariff id.
 */
package app.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.syneza.R
import com.syneza.beans.IAdapterListener
import com.syneza.beans.Tariff
import com.syneza.beans.TariffViewWrapper
import com.syneza.wm.BaseViewModel

class TariffAdapter(var isShort : Boolean = false, val vm: BaseViewModel, data: List<TariffViewWrapper>, listener: IAdapterListener<TariffViewWrapper>) : BaseListAdapter<List<TariffViewWrapper>, TariffViewWrapper, IAdapterListener<TariffViewWrapper>, TariffViewHolder2>(data, listener) {

    init {
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // Derived from the tariff id rather than the position, so a reordered list keeps the same
        // id for each tariff.
        return items[position].tariff.id.hashCode().toLong()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TariffViewHolder2 {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_fare, parent, false)
        return TariffViewHolder2(view)
    }

    override fun onBindViewHolder(holder: TariffViewHolder2, position: Int) {
        holder.bind(items[position], listener, Triple(null, position, vm.checked == items[position].tariff.id))
    }

    override fun setData(data: List<TariffViewWrapper>) {
        items = data
        notifyDataSetChanged()
    }

    fun getDisplayList(sort : Boolean = true) : List<TariffViewWrapper> {

        // Falls back to 0 when nothing is checked, so the first three items are taken. Example:
        // with 5 items and the checked one at index 3, the list is [items[3], items[0], items[1]]
        // before sorting.
        val checked = findCurrentPosition()

        // the checked tariff is put first when it lies outside the first two
        val list : MutableList<TariffViewWrapper> = if(items.size >= 4 && checked >= 2) {
            items.take(2).toMutableList().apply {
                add(0, items[checked])
            }
        }
        else items.take(3).toMutableList()

        if(sort && list.size > 1) {
            list.sortWith(FareComparator())
        }
        return list

    }

    fun updateData(data: List<TariffViewWrapper>, anim: (Boolean) -> Unit) {

        var exit = false
        // Reuse only applies when the counts match and every current id appears in the new data;
        // otherwise the data is replaced, fully refreshed, and anim(true) is called.
        if(items.size == data.size) {
            // same set of tariffs: no full animation is needed
            if(items.all { current -> data.any { it.tariff.id == current.tariff.id } }){
                // Any id that moved position forces a full refresh, since per-row updates cannot
                // express a reorder.
                if(items.filterIndexed { index, current -> data.getOrNull(index)?.tariff?.id != current.tariff.id }.isNotEmpty()) {
                    items = data
                    notifyDataSetChanged()
                }
                else {
                    // same order: refresh only the items that have a price
                    items = data
                    items.forEachIndexed { idx, i ->
                        if(i.calc?.cost ?: 0.0 > 0) {
                            notifyItemChanged(idx)
                        }
                    }
                }

                exit = true
            }
        }

        if(exit) {
            anim(false)
        }
        else {
            items = data
            notifyDataSetChanged()
            anim(true)
        }

    }

    // orders by price, using the loyalty price when there is no previous price
    class FareComparator<T> : Comparator<T> {
        override fun compare(o: T, o1: T): Int {
            val tar1 = o as TariffViewWrapper
            val tar2 = o1 as TariffViewWrapper

            val price1 = tar1.calc?.cost ?: 0.0
            val cost1 = tar1.calc?.prev_cost ?: 0.0
            val loyalty1 = tar1.calc?.loyaltyCost ?: 0.0

            val price2 = tar2.calc?.cost ?: 0.0
            val cost2 = tar2.calc?.prev_cost ?: 0.0
            val loyalty2 = tar2.calc?.loyaltyCost ?: 0.0

            // The effective price is the loyalty cost only when there is no previous cost and the
            // loyalty cost is positive, otherwise it is the cost. Example: cost 500, prev_cost 0,
            // loyalty 450 gives 450, but prev_cost 520 gives 500. A missing calc counts as 0 and
            // sorts first.
            return compareValues(if(cost1 > 0 || loyalty1 <= 0) price1 else loyalty1, if(cost2 > 0 || loyalty2 <= 0) price2 else loyalty2)
        }

    }

    fun findCostById(id: String?): Double? {
        if(id == null) {
            return null
        }

        var res = items.firstOrNull { id == it.tariff.id }
        if(res == null) {
            return null
        }

        // A non-null loyalty cost wins even when a plain cost exists.
        val finres = res.calc?.loyaltyCost ?: res.calc?.cost

        return finres
    }

    fun findPositionById(id: String?): Int? {
        if(id == null) {
            return null
        }

        val res = items.indexOfFirst { id == it.tariff.id }
        val fin = if(res < 0) null else res

        return fin
    }

    fun findCurrentPosition() : Int {
        Log.e("okh", "start curr ${vm.checked}")
        val res = items.indexOfFirst { vm.checked == it.tariff.id }
        val fin = if(res < 0) 0 else res
        Log.e("okh", if(res < 0) "end curr zero" else "end curr $fin")
        return fin
    }

    fun findContractId(): String? {
        // Every tariff-level contract id is checked before any calc-level one is considered.
        return items.firstOrNull { !it.tariff.contractId.isNullOrEmpty() }?.tariff?.contractId ?: items.firstOrNull { !it.calc?.contractId.isNullOrEmpty() }?.calc?.contractId
    }

    fun findPromoId(id: String?): String? {
        if(id == null) {
            return null
        }

        return items.firstOrNull { id == it.tariff.id }?.calc?.promoId
    }

    fun findBridgeTariff(): Tariff? {
        // Matches by substring, so the first id containing the text is returned.
        return items.firstOrNull { "BRIDGE" in it.tariff.id }?.tariff
    }

}
