/*
 * Runs a tip stepper row. bind shows the current gratuity and wires the minus and plus buttons.
 * Each tap changes the gratuity on the Tips item itself, refreshes the amount text and the minus
 * button state, and then reports the item and its new amount to clickListener.
 */
package app.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.syneza.R
import com.syneza.beans.PaymentMethodAdapterItem
import com.syneza.beans.Tips

class TipsViewHolder(itemView: View) : ItemViewHolder(itemView) {

    private val quantityView: TextView = itemView.findViewById(R.id.quantity)
    private val decreaseButton: ImageView = itemView.findViewById(R.id.decrease_btn)
    private val increaseButton: ImageView = itemView.findViewById(R.id.increase_btn)

    override fun bind(item: PaymentMethodAdapterItem) {
        // Items that are not Tips leave the row untouched, including listeners from an earlier
        // bind.
        if (item is Tips) {
            updateQuantity(item.gratuity)
            decreaseButton.setOnClickListener { onDecreaseClick(item, this) }
            increaseButton.setOnClickListener { onIncreaseClick(item, this) }
        }
    }

    companion object {
        // The gratuity changes in steps of 10 and never drops below zero
        private fun onDecreaseClick(item: PaymentMethodAdapterItem, holder: TipsViewHolder) {
            val tipsItem: Tips = item as Tips
            // For example, 30 goes to 20 and 5 goes to 0, not -5.
            tipsItem.gratuity = Math.max(0, tipsItem.gratuity - 10)
            holder.updateQuantity(tipsItem.gratuity)
            // The listener is called after the view shows the new amount and receives the gratuity
            // as its second argument.
            holder.clickListener.onItemClick(item, tipsItem.gratuity)
        }

        private fun onIncreaseClick(item: PaymentMethodAdapterItem, holder: TipsViewHolder) {
            val tipsItem: Tips = item as Tips
            // There is no upper bound; each tap adds 10.
            tipsItem.gratuity = tipsItem.gratuity + 10
            holder.updateQuantity(tipsItem.gratuity)
            holder.clickListener.onItemClick(item, tipsItem.gratuity)
        }
    }

    private fun updateQuantity(qty: Int) {
        // At 0 the minus button is disabled, so the decrease path is not reached from a zero
        // amount by tapping.
        decreaseButton.isEnabled = qty > 0
        quantityView.text = itemView.context.getString(R.string.tariff_info_rub, qty)
    }
}
