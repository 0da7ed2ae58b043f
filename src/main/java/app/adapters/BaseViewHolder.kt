/*
 * Stores a row's model, listener and optional argument in bind, then calls the subclass's onBind,
 * which can read them.
 */
package app.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syneza.beans.IAdapterListener

abstract class BaseViewHolder<M : Any, L:IAdapterListener<M>>(view: View) : RecyclerView.ViewHolder(view) {
    var args:Any? = null
    lateinit var model: M
    lateinit var clickListener: L

    abstract fun onBind(model: M)

    open fun bind(model: M, clickListener: L, args: Any? = null) {
        this.model = model
        this.clickListener = clickListener
        this.args = args

        // Runs last, so onBind and its click handlers see the new fields.
        onBind(model)
    }
}
