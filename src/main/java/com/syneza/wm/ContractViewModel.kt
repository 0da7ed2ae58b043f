package com.syneza.wm

import androidx.lifecycle.MutableLiveData
import com.syneza.beans.NetworkState
import com.syneza.repo.TaxiRepository
import com.syneza.repo.net.data.ContractApplyRequest
import com.syneza.utils.subscribeWithHandlers

/**
 * Обрабатывает контрактную заявку
 */
class ContractViewModel(repository: TaxiRepository) : BaseViewModel(repository) {

    /**
     * Observers see LOADING while the request runs and LOADED on success; failures go through
     * checkError rather than this value.
     */
    val status = MutableLiveData<NetworkState>()

    /**
     * Отправка заявки
     */
    fun sendApply(phone: String, name: String?, mail: String?) {
        // Set before subscribing so LOADING is published even if the request completes
        // synchronously.
        status.value = NetworkState.LOADING
        subscription.add(repository.applyContract(ContractApplyRequest(phone, name, mail))
                .subscribeWithHandlers( { status.value = NetworkState.LOADED }, {checkError(it)} ))
    }
}
