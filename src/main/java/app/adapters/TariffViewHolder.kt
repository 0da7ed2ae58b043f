/*
 * Shows the per-km, pickup, waiting-per-hour and minimum prices for the "in" and "out" parts of a
 * tariff row. The base binding runs first for every item. Only TariffInOut items then fill these
 * columns, so other item types leave them as they were last bound. A missing side or cost shows as
 * 0, and the whole out column is hidden when out is null.
 */
package app.adapters

import android.view.View
import android.widget.TextView
import com.syneza.R
import com.syneza.beans.TariffAdapterItem
import com.syneza.beans.TariffInOut

class TariffViewHolder(itemView: View): BaseTariffViewHolder(itemView) {
    private val inCaption: TextView = itemView.findViewById(R.id.in_caption)
    private val outCaption: TextView = itemView.findViewById(R.id.out_caption)
    private val outWrapper: View = itemView.findViewById(R.id.out_wrapper)
    private val outWrapper2: View = itemView.findViewById(R.id.out_wrapper2)
    private val inKm: TextView = itemView.findViewById(R.id.in_km)
    private val inUp: TextView = itemView.findViewById(R.id.in_up)
    private val inStay: TextView = itemView.findViewById(R.id.in_stay)
    private val inMin: TextView = itemView.findViewById(R.id.in_min)
    private val outKm: TextView = itemView.findViewById(R.id.out_km)
    private val outUp: TextView = itemView.findViewById(R.id.out_up)
    private val outStay: TextView = itemView.findViewById(R.id.out_stay)
    private val outMin: TextView = itemView.findViewById(R.id.out_min)

    override fun bind(item: TariffAdapterItem) {
        // Runs before the in/out fields so the base class's binding is always applied, whatever
        // the item type.
        super.bind(item)
        (item as? TariffInOut)?.let { inout ->
            inKm.text = itemView.context.getString(R.string.tariff_info_rub_km, inout.`in`?.costKm?.toInt() ?: 0)
            inUp.text = itemView.context.getString(R.string.tariff_info_rub, inout.`in`?.costUp?.toInt() ?: 0)
            inStay.text = itemView.context.getString(R.string.tariff_info_rub_hrs, inout.`in`?.costStay?.toInt() ?: 0)
            inMin.text = itemView.context.getString(R.string.tariff_info_rub, inout.`in`?.minCost?.toInt() ?: 0)
            outKm.text = itemView.context.getString(R.string.tariff_info_rub_km, inout.out?.costKm?.toInt() ?: 0)
            outUp.text = itemView.context.getString(R.string.tariff_info_rub, inout.out?.costUp?.toInt() ?: 0)
            outStay.text = itemView.context.getString(R.string.tariff_info_rub_hrs, inout.out?.costStay?.toInt() ?: 0)
            outMin.text = itemView.context.getString(R.string.tariff_info_rub, inout.out?.minCost?.toInt() ?: 0)
            // Both out wrappers depend on the same null check. When out is null, the out texts are
            // still set to 0 but stay hidden.
            outWrapper.visibility = if(inout.out != null) View.VISIBLE else View.GONE
            outWrapper2.visibility = if(inout.out == null) View.GONE else View.VISIBLE
        }
    }
}
