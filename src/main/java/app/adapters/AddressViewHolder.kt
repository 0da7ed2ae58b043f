/*
 * Shows one address as a list row, with a short line, a longer line and a divider above every row
 * but the first. The row position comes from the inherited args value. A tap on the row passes the
 * bound address to the inherited click listener.
 */
package app.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.syneza.R
import com.syneza.beans.Address
import com.syneza.beans.AddressAdapterItem

class AddressViewHolder(
    itemView: View
) : BaseAddressViewHolder(itemView) {
    
    val icon: ImageView = itemView.findViewById(R.id.address_icon)
    val value: TextView = itemView.findViewById(R.id.address_value)
    val desc: TextView = itemView.findViewById(R.id.address_desc)
    val divider: View = itemView.findViewById(R.id.divider)
    val wrapper: View = itemView.findViewById(R.id.wrapper)

    override fun bind(model: AddressAdapterItem) {
        // Items that are not an Address get no updates, so the recycled views keep whatever they
        // showed before.
        val address = model as? Address
        // If args is not an Int, the position falls back to 0 and the divider is hidden as if this
        // were the first row.
        val position = args as? Int ?: 0

        if (address != null) {
            // The short description is used when it is set, otherwise the title; the long line
            // likewise falls back from the full description to the full address.
            value.text = address.shortDescription ?: address.title
            desc.text = address.fullDescription ?: address.fullAddress

            // The first item has no divider above it
            divider.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE

            // The listener is set again on every bind, so a recycled row reports the address it
            // shows now.
            wrapper.setOnClickListener {
                clickListener.onItemClick(address)
            }
        }
    }
}
