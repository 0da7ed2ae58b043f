package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.syneza.R
import com.syneza.beans.Car
import com.syneza.beans.IAdapterListener

class CarListAdapter(data: List<Car>, listener: IAdapterListener<Car>)
    : BaseListAdapter<List<Car>, Car, IAdapterListener<Car>, CarViewHolder>(data, listener) {
    init {
        // Stable ids let RecyclerView match rows across updateData calls instead of treating every
        // row as new.
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // Cars without an id all share -1, and different ids can collide through hashCode, so ids
        // are unique only as far as the hashes are.
        return data[position].id?.hashCode()?.toLong() ?: -1
    }

    fun updateData(data: List<Car>) {
        this.data = data
        // Full refresh: no diff is computed, so every row rebinds.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_car, parent, false)
        return CarViewHolder(v)
    }

    override fun bindItem(item: Car, holder: CarViewHolder, position: Int) {
        holder.bind(item, listener, position)
    }
}
