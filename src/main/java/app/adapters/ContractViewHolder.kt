/*
 * Binds a ContractInfo to one row by writing a single label built from the city plus the optional
 * allowed days and allowed time. The days text is turned into readable form by replacing each
 * digit 1 to 7 with a localized day string. All four cases end in an assignment, so a recycled row
 * never keeps an earlier contract's text.
 */
package app.adapters

import android.view.View
import android.widget.TextView

import com.syneza.R
import com.syneza.beans.ContractInfo
import com.syneza.beans.IAdapterListener

class ContractViewHolder(itemView: View) :
    BaseViewHolder<ContractInfo, IAdapterListener<ContractInfo>>(itemView) {

    /**
     * Looked up once per holder and reused on every later bind.
     */
    private val cityView: TextView = itemView.findViewById(R.id.city_name)

    override fun onBind(model: ContractInfo) {

        // Branches are tried in order, and null and empty both count as missing. With days "135"
        // and time "08:00-18:00" the label becomes "City (<monday><wednesday><friday> -
        // 08:00-18:00)".
        cityView.text = when {
            // Replacements run one digit at a time. Any character that is not 1 to 7, such as a
            // comma separator, is left as it is.
            !model.allowDays.isNullOrEmpty() && !model.allowTime.isNullOrEmpty() ->
                "${model.city} (${model.allowDays
                    ?.replace(
                        "1",
                        itemView.context.getString(R.string.ride_payment_value_contract_monday)
                    )
                    ?.replace(
                        "2",
                        itemView.context.getString(R.string.ride_payment_value_contract_tuesday)
                    )
                    ?.replace(
                        "3",
                        itemView.context.getString(R.string.ride_payment_value_contract_wednesday)
                    )
                    ?.replace(
                        "4",
                        itemView.context.getString(R.string.ride_payment_value_contract_thursday)
                    )
                    ?.replace(
                        "5",
                        itemView.context.getString(R.string.ride_payment_value_contract_friday)
                    )
                    ?.replace(
                        "6",
                        itemView.context.getString(R.string.ride_payment_value_contract_saturday)
                    )
                    ?.replace(
                        "7",
                        itemView.context.getString(R.string.ride_payment_value_contract_sunday)
                    )
                } - ${model.allowTime})"
            // Days without a time drop the " - time" part, giving "City (<days>)".
            !model.allowDays.isNullOrEmpty() ->
                "${model.city} (${model.allowDays
                    ?.replace(
                        "1",
                        itemView.context.getString(R.string.ride_payment_value_contract_monday)
                    )
                    ?.replace(
                        "2",
                        itemView.context.getString(R.string.ride_payment_value_contract_tuesday)
                    )
                    ?.replace(
                        "3",
                        itemView.context.getString(R.string.ride_payment_value_contract_wednesday)
                    )
                    ?.replace(
                        "4",
                        itemView.context.getString(R.string.ride_payment_value_contract_thursday)
                    )
                    ?.replace(
                        "5",
                        itemView.context.getString(R.string.ride_payment_value_contract_friday)
                    )
                    ?.replace(
                        "6",
                        itemView.context.getString(R.string.ride_payment_value_contract_saturday)
                    )
                    ?.replace(
                        "7",
                        itemView.context.getString(R.string.ride_payment_value_contract_sunday)
                    )
                })"
            // Time alone is shown as-is in brackets, with no day replacement.
            !model.allowTime.isNullOrEmpty() ->
                "${model.city} (${model.allowTime})"
            else ->
                model.city
        }
    }

}
