/*
 * Assigns each address row one of six view types and inflates a matching layout for it.
 * getItemViewType classifies the item at a position, onCreateViewHolder turns that type code into
 * a holder, and bindItem passes the item, the shared listener and the position to the holder's
 * bind. The start flag is fixed at construction and picks the start variant of the detail,
 * airport, rail and bus layouts.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.syneza.R
import com.syneza.beans.Address
import com.syneza.beans.AddressAdapterItem
import com.syneza.beans.IAdapterListener
import com.syneza.beans.PlaceType

class AddressAdapter2(val start: Boolean = false,
                      data: List<AddressAdapterItem>,
                      listener: IAdapterListener<AddressAdapterItem>):
    BaseListAdapter<List<AddressAdapterItem>, AddressAdapterItem, IAdapterListener<AddressAdapterItem>, BaseAddressViewHolder>(data, listener){
    /**
     * The type codes must stay distinct because onCreateViewHolder matches on them, and any code
     * it does not match falls back to the detail layout.
     */
    private val detailType = 0
    private val titleType = 1
    private val lastType = 2
    private val airType = 3
    private val railType = 4
    private val busType = 5

    override fun getItemViewType(position: Int): Int {
        val item = data[position]
        // The checks run in order. A title item wins over everything else, and a last Address
        // keeps the last layout even when its placeType is AIRPORT. An Address with no matching
        // place type, or any item that is neither a title nor an Address, gets detailType.
        return when{
            item.isTitle() -> titleType
            item is Address && item.isLast -> lastType
            item is Address && item.placeType == PlaceType.AIRPORT -> airType
            item is Address && item.placeType == PlaceType.RAIL_STATION -> railType
            item is Address && item.placeType == PlaceType.BUS_STATION -> busType
            else -> detailType
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseAddressViewHolder {

        return when(viewType){
            titleType -> AddressTitleViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_item_address_title, parent, false))
            lastType -> AddressViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_item_address_detail_last, parent, false))
            // The title and last layouts ignore start, while these four types use their start
            // layout when start is true.
            airType -> AddressViewHolder(LayoutInflater.from(parent.context).inflate(if(start)R.layout.layout_item_address_detail_air_start else R.layout.layout_item_address_detail_air, parent, false))
            busType -> AddressViewHolder(LayoutInflater.from(parent.context).inflate(if(start)R.layout.layout_item_address_detail_bus_start else R.layout.layout_item_address_detail_bus, parent, false))
            railType -> AddressViewHolder(LayoutInflater.from(parent.context).inflate(if(start)R.layout.layout_item_address_detail_rail_start else R.layout.layout_item_address_detail_rail, parent, false))
            else -> AddressViewHolder(LayoutInflater.from(parent.context).inflate(if(start)R.layout.layout_item_address_detail_start else R.layout.layout_item_address_detail, parent, false))
        }
    }

    /**
     * Binding is left entirely to the holder.
     */
    override fun bindItem(item: AddressAdapterItem, holder: BaseAddressViewHolder, position: Int) {
        holder.bind(item, listener, position)
    }
}
