package app.adapters

import android.view.View
import com.syneza.beans.AddressAdapterItem
import com.syneza.beans.IAdapterListener

/** A row of the address search list: a title or an address, bound by [bind]. */
abstract class BaseAddressViewHolder(itemView: View) : BaseViewHolder<AddressAdapterItem, IAdapterListener<AddressAdapterItem>>(itemView) {

    /**
     * Receives every row kind, so implementations check which kind they got.
     */
    abstract fun bind(model: AddressAdapterItem)

    /**
     * Forwards, so subclasses implement only bind.
     */
    override fun onBind(model: AddressAdapterItem) = bind(model)
}
