/*
 * Shows the title text of an address list entry in one row of a mixed address list.
 */
package app.adapters

import android.view.View
import android.widget.TextView
import com.syneza.R
import com.syneza.beans.AddressAdapterItem
import com.syneza.beans.AddressTitle

class AddressTitleViewHolder(itemView: View) : BaseAddressViewHolder(itemView) {

    private val titleView = itemView.findViewById<TextView>(R.id.address_title)

    override fun bind(model: AddressAdapterItem) {
        // Any other item type is ignored, so a reused row keeps its previous text.
        val item = model as? AddressTitle ?: return
        titleView.text = item.title
    }
}
