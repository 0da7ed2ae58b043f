package com.syneza.ui.activities

import android.os.Bundle
import android.view.View
import app.ui.binding.AddCardBinding
import com.syneza.R
import com.syneza.beans.Errors
import com.syneza.beans.NavigationRout
import com.syneza.utils.showToast
import com.syneza.wm.CardsViewModel

/**
 * Adding a card: the bank's page (its texts here) binds it; the screen closes once the user with
 * the new card is stored.
 */
class AddCardActivity : BaseActivity() {

    private lateinit var binding: AddCardBinding
    private val cardsViewModel: CardsViewModel by lazy(AddCardViewModelProvider(this, null, null))

    override fun createContentView(): View {
        binding = AddCardBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.btnAddCard.isEnabled = false
        cardsViewModel.addCardInfo.observe(this) { binding.btnAddCard.isEnabled = it?.url != null }
        cardsViewModel.bankTexts.observe(this) { texts ->
            binding.text.text = texts.joinToString("\n\n") { "${it.title ?: ""}\n${it.text ?: ""}".trim() }
        }
        cardsViewModel.cardAdded.observe(this) { added ->
            binding.progress.visibility = View.GONE
            if (added) {
                setResult(RESULT_OK)
                finish()
            } else {
                binding.btnAddCard.isEnabled = true
                showToast(R.string.error_card_add)
            }
        }
        cardsViewModel.error.observe(this) {
            binding.progress.visibility = View.GONE
            if (it.code == Errors.FAIL_AUTH_TOKEN) onViewClick(NavigationRout.AUTH, true)
        }
        binding.btnAddCard.setOnClickListener {
            binding.btnAddCard.isEnabled = false
            binding.progress.visibility = View.VISIBLE
            cardsViewModel.sendCard()
        }
        cardsViewModel.addCard()
    }
}
