/*
 * Binds one route point row: the texts come from the RoutePointItem's short and long address.
 * Clicks on the row or its delete view go to the listener with the row's position and EDIT or
 * DELETE. bind ignores any model that is not a RoutePointItem.
 */
package app.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.syneza.R
import com.syneza.beans.ClickData
import com.syneza.beans.IAdapterListener
import com.syneza.beans.PointAdapterItem
import com.syneza.beans.RoutePointItem
import com.syneza.beans.getLongAddress
import com.syneza.beans.getShortAddress

/** A point of the route with its arrows, drag handle and delete; clicks go out with [DELETE] or [EDIT]. */
class PointsViewHolder(itemView: View, private val listener: IAdapterListener<PointAdapterItem>) : BasePointViewHolder(itemView) {

    val rowView: View = itemView
    val upArrow: ImageView = itemView.findViewById(R.id.icon)
    val downArrow: ImageView = itemView.findViewById(R.id.icon2)
    val dragIcon: ImageView = itemView.findViewById(R.id.replace)
    private val shortAddress: TextView = itemView.findViewById(R.id.address_short)
    private val longAddress: TextView = itemView.findViewById(R.id.address_long)

    override fun bind(model: PointAdapterItem) {
        val point = model as? RoutePointItem ?: return
        shortAddress.text = point.getShortAddress()
        longAddress.text = point.getLongAddress()
        // The position is read when the click happens, not at bind time, so it follows later
        // moves. The delete view is optional, and without it only EDIT clicks are reported.
        itemView.findViewById<View>(R.id.delete)?.setOnClickListener { listener.onItemClick(model, ClickData(bindingAdapterPosition, DELETE)) }
        itemView.setOnClickListener { listener.onItemClick(model, ClickData(bindingAdapterPosition, EDIT)) }
    }

    companion object {
        const val DELETE = -1
        const val EDIT = 0
    }
}
