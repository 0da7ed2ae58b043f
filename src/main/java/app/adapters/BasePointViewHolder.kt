package app.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syneza.beans.PointAdapterItem

/** A row of the route's points list: a point or a title. */
abstract class BasePointViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Models may be points or titles; implementations check the type.
     */
    abstract fun bind(model: PointAdapterItem)
}
