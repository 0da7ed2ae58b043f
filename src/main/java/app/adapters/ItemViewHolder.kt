package app.adapters

import android.view.View
import com.syneza.beans.IAdapterListener
import com.syneza.beans.PaymentMethodAdapterItem

/** A payment-method row; the adapter binds it with the selected payment type as its args. */
abstract class ItemViewHolder(itemView: View) : BaseViewHolder<PaymentMethodAdapterItem, IAdapterListener<PaymentMethodAdapterItem>>(itemView) {

    /**
     * Untyped: the caller must cast it to the payment type the adapter passed.
     */
    fun selectedType(): Any? = args

    /**
     * Forwards, so subclasses implement only bind.
     */
    override fun onBind(model: PaymentMethodAdapterItem) = bind(model)

    abstract fun bind(model: PaymentMethodAdapterItem)
}
