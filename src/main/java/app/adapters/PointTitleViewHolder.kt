/*
 * Holds the title TextView for a point title row, but bind leaves the view unchanged and ignores
 * the model.
 */
package app.adapters

import android.view.View
import android.widget.TextView
import com.syneza.R
import com.syneza.beans.PointAdapterItem

class PointTitleViewHolder(itemView: View): BasePointViewHolder(itemView) {

    private val titleView: TextView = itemView.findViewById(R.id.title)

    override fun bind(model: PointAdapterItem) {

    }
}
