package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.syneza.R
import com.syneza.beans.IAdapterListener
import com.syneza.beans.PaymentMethodAdapterItem
import com.syneza.beans.PaymentType
import com.syneza.beans.Tips

/**
 * Lists payment methods with a tips row mixed in. The selected type is passed to every row so each
 * can mark itself.
 */
class PaymentMethodAdapter(selected: PaymentType, data: MutableList<PaymentMethodAdapterItem>, listener: IAdapterListener<PaymentMethodAdapterItem>) : BaseListAdapter<MutableList<PaymentMethodAdapterItem>, PaymentMethodAdapterItem, IAdapterListener<PaymentMethodAdapterItem>, ItemViewHolder>(data, listener) {

    /**
     * Changing this does not trigger a redraw, so callers must notify the adapter themselves.
     */
    var selectedPaymentType: PaymentType = selected

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return when (viewType) {
            0 -> PaymentMethodViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_item_card, parent, false))
            else -> TipsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_item_tips, parent, false))
        }
    }

    /**
     * Overrides the base binding so the selected type is passed to each holder.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(data[position], listener, selectedPaymentType)
    }

    fun updateData(data: MutableList<PaymentMethodAdapterItem>) {
        this.data = data

        notifyDataSetChanged()
    }

    /**
     * Tips items use view type 1 and the tips layout. Every other item uses the card layout.
     */
    override fun getItemViewType(position: Int) = when (data[position]) {
        is Tips -> 1
        else -> 0
    }
}
