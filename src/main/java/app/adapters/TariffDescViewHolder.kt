/*
 * Shows a tariff description row, using a default string when the item has no description.
 */
package app.adapters

import android.view.View
import android.widget.TextView
import com.syneza.R
import com.syneza.beans.TariffAdapterItem
import com.syneza.beans.TariffDesc

class TariffDescViewHolder(itemView: View) : BaseTariffViewHolder(itemView) {

    private val descView = itemView.findViewById<TextView>(R.id.desc)

    override fun bind(model: TariffAdapterItem) {
        // Base binding runs first, even for items that are not TariffDesc.
        super.bind(model)
        val item = model as? TariffDesc ?: return
        descView.text = item.desc ?: itemView.context.getString(R.string.bridge_bottom_default)
    }
}
