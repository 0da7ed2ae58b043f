package app.adapters

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.syneza.R
import com.syneza.beans.CommonAddress
import com.syneza.beans.IAdapterListener
import com.syneza.beans.getFirstLine
import com.syneza.beans.getSecondLine

class AddressViewHolder2(itemView: View) : BaseViewHolder<CommonAddress, IAdapterListener<CommonAddress>>(itemView) {
    val root: View = itemView.findViewById(R.id.root)
    val firstLine: TextView = itemView.findViewById(R.id.address_to)
    val secondLine: TextView = itemView.findViewById(R.id.address_to_2)
    val commentText: TextView = itemView.findViewById(R.id.address_to_3)
    val divider: View = itemView.findViewById(R.id.divider)

    override fun onBind(model: CommonAddress) {
        // args carries the adapter position only when the caller passed an Int; anything else
        // gives null, leaving the divider untouched and passing null to the click.
        val position = args as? Int
        // The divider is hidden for position 0
        position?.also {
            divider.isVisible = it != 0
        }

        firstLine.text = model.getFirstLine()
        secondLine.text = model.getSecondLine()

        // The comment view shows only a comment that is present
        commentText.also { view ->
            val comment = model.comment

            // The text is assigned when present, so a recycled view never keeps an older
            // row's comment.
            if (comment.isNullOrEmpty()) {
                view.isVisible = false
            } else {
                view.text = model.comment
                view.isVisible = true
            }
        }

        // Captures this bind's model and position; rebinding replaces the listener.
        root.setOnClickListener {
            clickListener.onItemClick(model, position)
        }
    }
}
