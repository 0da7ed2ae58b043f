package com.syneza.wm

import androidx.lifecycle.MutableLiveData
import com.syneza.beans.User
import com.syneza.repo.TaxiRepository
import com.syneza.repo.net.data.AddCardRequest
import com.syneza.repo.net.data.AddCardResponse
import com.syneza.repo.net.data.BankTextResponse
import com.syneza.repo.workers.CardWorker
import com.syneza.utils.doOnValidNext
import com.syneza.utils.subscribeWithHandlers
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

/**
 * The user's cards: the main one is kept with the stored user, a deleted one is unbound by
 * CardWorker, a new one is bound on the bank's page that addCard opens.
 */
class CardsViewModel(repository: TaxiRepository) : BaseViewModel(repository) {

    /** The bank page (url and token) of the card being added. */
    val addCardInfo = MutableLiveData<AddCardResponse.Data?>()
    /**
     * Texts of the bank page, loaded once its url is known.
     */
    val bankTexts = MutableLiveData<List<BankTextResponse>>()

    /** True once the bank page took the card and the user with it is stored, false when it refused. */
    val cardAdded = MutableLiveData<Boolean>()

    fun setMainCard(token: String?) = updateUser { user ->
        user.paymentToken = token
        // Exactly the cards whose token equals token become main; every other card loses the flag.
        user.cards?.forEach { it.main = it.paymentToken == token }
    }

    /**
     * The cards' main flags stay as they are.
     */
    fun clearMainCard() = updateUser { it.paymentToken = null }

    /**
     * Deletion goes through CardWorker, not through this model's subscriptions.
     */
    fun deleteCard(token: String?) = CardWorker.enqueue(repository.getContext(), token)

    fun addCard() {
        // addCardInfo is set before the texts load, so sendCard has a url even while they are
        // pending.
        subscription.add(repository.addCard(AddCardRequest(true)).subscribeWithHandlers({ response ->
            addCardInfo.value = response.data
            response.data?.url?.let { url ->
                subscription.add(repository.getBankTexts(url).subscribeWithHandlers({ bankTexts.value = it }, { checkError(it) }))
            }
        }, { checkError(it) }))
    }

    fun sendCard() {
        // Does nothing until addCard has stored a url.
        val url = addCardInfo.value?.url ?: return
        subscription.add(repository.sendBankText(url).subscribeWithHandlers({ response ->
            if (response.success != true) {
                // A refusal reports false without fetching the user again.
                cardAdded.value = false
                return@subscribeWithHandlers
            }
            // The user is fetched and saved first, so true means the stored user holds the new
            // card.
            subscription.add(repository.getUser()
                .doOnValidNext { it.data?.let { user -> repository.saveUser(user) } }
                .subscribeWithHandlers({ cardAdded.value = true }, { checkError(it) }))
        }, { checkError(it) }))
    }

    private fun updateUser(change: (User) -> Unit) {
        // With no user loaded yet, the change is dropped.
        val user = fetchUser()?.value ?: return
        change(user)
        // The user object changes at once in memory; only the save runs on the io scheduler.
        subscription.add(Completable.fromAction { repository.saveUser(user) }.subscribeOn(Schedulers.io()).subscribe())
    }
}
