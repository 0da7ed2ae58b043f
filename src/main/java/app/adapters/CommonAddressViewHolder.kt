/*
 * Binds a saved address to a row: two address lines, an optional comment, a divider hidden on the
 * first row, and a click that reports the address and its position to the listener.
 */
package app.adapters

import android.view.View
import android.widget.TextView
import com.syneza.R
import com.syneza.beans.CommonAddress
import com.syneza.beans.IAdapterListener
import com.syneza.beans.getFirstLine
import com.syneza.beans.getSecondLine

class CommonAddressViewHolder(itemView: View) : BaseViewHolder<CommonAddress, IAdapterListener<CommonAddress>>(itemView) {

    private val rootView = itemView.findViewById<View>(R.id.root)
    private val addressLine1 = itemView.findViewById<TextView>(R.id.address_to)
    private val addressLine2 = itemView.findViewById<TextView>(R.id.address_to_2)
    private val commentView = itemView.findViewById<TextView>(R.id.address_to_3)

    private val divider = itemView.findViewById<View>(R.id.divider)

    override fun onBind(model: CommonAddress) {
        // The position is read from args only when it holds an Int; otherwise the divider keeps
        // its current visibility and null is passed on click.
        val position = args as? Int
        if (position != null) {
            divider.visibility = if (position == 0) View.GONE else View.VISIBLE
        }

        addressLine1.text = model.getFirstLine()
        addressLine2.text = model.getSecondLine()

        // Visibility is set in both branches because a reused row may still show the previous
        // address's comment.
        if (model.comment.isNullOrEmpty()) {
            commentView.visibility = View.GONE
        } else {
            commentView.text = model.comment
            commentView.visibility = View.VISIBLE
        }

        rootView.setOnClickListener { onRootClick(model, position, it) }
    }

    private fun onRootClick(m: CommonAddress, position: Int?, view: View) {
        clickListener.onItemClick(m, position)
    }
}
