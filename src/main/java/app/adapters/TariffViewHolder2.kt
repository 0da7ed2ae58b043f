/*
 * Binds a TariffViewWrapper to a FareRideView and turns clicks on it into ClickData events for the
 * listener. Extra bind state comes from args, which is read as a Triple of fare text, position and
 * selected flag.
 */
package app.adapters

import android.view.View

import com.syneza.R
import com.syneza.beans.ClickData
import com.syneza.beans.IAdapterListener
import com.syneza.beans.TariffViewWrapper
import com.syneza.ui.widgets.FareRideView

class TariffViewHolder2(itemView: View) :
    BaseViewHolder<TariffViewWrapper, IAdapterListener<TariffViewWrapper>>(itemView) {

    private val fareView: FareRideView = itemView.findViewById(R.id.fare)

    override fun onBind(model: TariffViewWrapper) {
        // If args is not a Triple, or one of its parts has a different type, that part becomes
        // null. A missing selected flag falls back to false.
        val preSelect = args as? Triple<*, *, *>
        val position = preSelect?.second as? Int
        val fareText = preSelect?.first as? String
        val selected = preSelect?.third as? Boolean
        fareView.setTariff(model, selected ?: false)
        fareView.setOnClickListener { view ->
            when (view.id) {
                R.id.question -> {
                    clickListener.onItemClick(model, ClickData(position, -1))
                }
                // The second ClickData value is -2 when the fare is already selected and 0
                // otherwise. A click on the question view sends -1.
                R.id.root -> {
                    clickListener.onItemClick(
                        model,
                        ClickData(
                            position,
                            if (fareView.isFareSelected())
                                -2
                            else 0
                        )
                    )
                }
            }
        }
        // Setting the fare text is posted to the view's queue, so it runs after this bind has
        // returned.
        fareView.post {
            fareView.setFareText(fareText)
        }
    }
}
