/*
 * Shows a collapsible tariff group header with a name and an arrow. A tap flips the group's
 * expanded flag, turns the arrow and reports the item and its position to the listener. The
 * three-argument bind stores its arguments first, because the one-argument bind reads args and the
 * click listener.
 */
package app.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.syneza.R
import com.syneza.beans.IAdapterListener
import com.syneza.beans.Tariff
import com.syneza.beans.TariffAdapterItem

class TariffGroupViewHolder(itemView: View) : BaseTariffViewHolder(itemView) {
    val arrowIcon: ImageView = itemView.findViewById(R.id.group_arrow)
    val nameView: TextView = itemView.findViewById(R.id.group_name)
    val clickArea: View = itemView.findViewById(R.id.click)

    override fun bind(model: TariffAdapterItem, clickListener: IAdapterListener<TariffAdapterItem>, args: Any?) {
        this.model = model
        this.clickListener = clickListener
        this.args = args
        
        bind(model)
    }

    override fun bind(model: TariffAdapterItem) {
        super.bind(model)

        val position = args as? Int
        val tariff = model as? Tariff

        if (tariff != null) {
            nameView.text = tariff.carGroupName
            // The arrow angle is taken from the model on each bind, so recycled headers show the
            // right state: 180° when expanded, 0° when collapsed.
            arrowIcon.rotation = if (tariff.expanded) 180f else 0f

            clickArea.setOnClickListener {
                // The flag lives on the model itself, so the state survives rebinding. The
                // position passed on is null if args was not an Int.
                tariff.expanded = !tariff.expanded
                arrowIcon.rotation = if (tariff.expanded) 180f else 0f

                clickListener.onItemClick(model, position)
            }
        }
    }
}
