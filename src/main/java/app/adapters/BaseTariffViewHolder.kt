package app.adapters

import android.view.View
import com.syneza.beans.IAdapterListener
import com.syneza.beans.TariffAdapterItem

/** A row of the tariff info list; subclasses fill it in [bind]. */
abstract class BaseTariffViewHolder(itemView: View) : BaseViewHolder<TariffAdapterItem, IAdapterListener<TariffAdapterItem>>(itemView) {

    /**
     * The default is empty, so a row showing only its layout needs no override.
     */
    open fun bind(model: TariffAdapterItem) {}

    override fun onBind(model: TariffAdapterItem) = bind(model)
}
