/*
 * Shows CommonAddress items in a RecyclerView, using BaseListAdapter for binding and item count
 * and only specialising how view holders are created.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import com.syneza.R
import com.syneza.beans.CommonAddress
import com.syneza.beans.IAdapterListener

class AddressAdapter(data: List<CommonAddress>, listener: IAdapterListener<CommonAddress>) :
    BaseListAdapter<List<CommonAddress>, CommonAddress, IAdapterListener<CommonAddress>, RecentAddressViewHolder>(
        data,
        listener
    ) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentAddressViewHolder {
        // The first item's id is read each time a holder is created, so it is null while the list
        // is empty.
        return RecentAddressViewHolder(
            data.firstOrNull()?.id,
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.layout_item_order_main, parent, false)
        )
    }
}
