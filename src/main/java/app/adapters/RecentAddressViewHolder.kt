/*
 * Binds a recent address to a row with two text lines and a divider, and passes clicks on the row
 * to the listener with the model only.
 */
package app.adapters

import android.view.View
import android.widget.TextView
import com.syneza.R
import com.syneza.beans.CommonAddress
import com.syneza.beans.IAdapterListener
import com.syneza.beans.getFirstLine
import com.syneza.beans.getSecondLine

class RecentAddressViewHolder(val lastId: Long?, itemView: View) : BaseViewHolder<CommonAddress, IAdapterListener<CommonAddress>>(itemView) {
    val root: View = itemView.findViewById(R.id.root)
    val firstLine: TextView = itemView.findViewById(R.id.address_to)
    val secondLine: TextView = itemView.findViewById(R.id.address_to_2)
    val divider: View = itemView.findViewById(R.id.divider)

    override fun onBind(model: CommonAddress) {
        val id = model.id
        // The divider becomes INVISIBLE, keeping its space, only for the row whose id equals
        // lastId; a null lastId shows it on every row.
        divider.visibility = if (lastId == null || id != lastId) View.VISIBLE else View.INVISIBLE

        firstLine.text = model.getFirstLine()
        secondLine.text = model.getSecondLine()

        root.setOnClickListener {
            clickListener.onItemClick(model)
        }
    }
}
