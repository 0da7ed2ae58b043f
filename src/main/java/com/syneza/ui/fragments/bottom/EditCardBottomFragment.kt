/*
 * Offers edit and delete actions for one credit card passed in as a serialized argument.
 * populateData dismisses at once when no card is present. Editing makes the card the main card,
 * and it is enabled only for cards that are not main already. Both actions go through the shared
 * cards view model and then close the sheet. newInstance stores the card under the key that
 * populateData reads.
 */
package com.syneza.ui.fragments.bottom

import android.os.Bundle
import android.view.View
import com.syneza.R
import com.syneza.beans.CreditCard
import com.syneza.beans.NavigationRout
import com.syneza.beans.StatData
import com.syneza.wm.CardsViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class EditCardBottomFragment : BottomDialogFragment()
{
    override fun getLayout(): Int {
        return R.layout.fragment_bottom_edit_cards
    }



    override fun populateData(view: View)
    {
        val rowEdit: View? = view.findViewById(R.id.edit_row)
        val rowDelete: View? = view.findViewById(R.id.delete_row)

        // This key must match the one written in newInstance.
        val creditCard: CreditCard? = arguments?.getSerializable("arguments.extra") as? CreditCard

        if (creditCard == null)
        {
            this.dismiss()
            return
        }

        rowEdit?.also {
            // A null main flag counts as not main, so the row stays enabled.
            it.isEnabled = creditCard.main != true
        }

        rowEdit?.also {
            it.alpha = if (creditCard.main != true) 1.0f else 0.5f
        }

        rowEdit?.setOnClickListener {
            onCardSelected(creditCard,it)
        }

        rowDelete?.setOnClickListener {
            onDeleteCardClicked(creditCard,it)
        }

        isCancelable = true

    }

    private fun onCardSelected(card: CreditCard, v: View)
    {
        cardsViewModel.setMainCard(card.paymentToken)
        this.dismiss()
    }
    private fun onDeleteCardClicked(card: CreditCard, v: View)
    {
        listener?.onViewClick(
                NavigationRout.STAT,
                StatData("payment_methods_screen|card_options|delete_field|field_clicked"))

        cardsViewModel.deleteCard(card.paymentToken)
        // The main-card selection is cleared only when the deleted card was the main one.
        if(card.main == true)
        {
            cardsViewModel.clearMainCard()
        }

        this.dismiss()
    }

    private val cardsViewModel: CardsViewModel by sharedViewModel()

    companion object
    {
        fun newInstance(creditCard: CreditCard?): EditCardBottomFragment
        {
            val frg = EditCardBottomFragment()
            val args = Bundle()
            args.putSerializable("arguments.extra",creditCard)
            frg.arguments = args
            return frg
        }
    }
}
