/*
 * Shows a ContractInfo list in layout_item_contract_city rows, binding each ContractViewHolder
 * with its item and the one shared listener. Nothing here changes the list or notifies
 * RecyclerView of changes.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syneza.R
import com.syneza.beans.ContractInfo
import com.syneza.beans.IAdapterListener

/** The user's contracts, one city per row. */
class ContractsAdapter(private val items: List<ContractInfo>, private val listener: IAdapterListener<ContractInfo>) :
    RecyclerView.Adapter<ContractViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ContractViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_item_contract_city, parent, false))

    override fun onBindViewHolder(holder: ContractViewHolder, position: Int) = holder.bind(items[position], listener)

    override fun getItemCount(): Int = items.size
}
