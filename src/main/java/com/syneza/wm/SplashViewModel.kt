package com.syneza.wm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.syneza.repo.TaxiRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** Decides where the app starts: sign-in without a session, the lock screen for a blocked account, else the main screen. */
class SplashViewModel(private val repository: TaxiRepository) : ViewModel() {

    enum class Start { AUTH, MAIN, LOCK }

    private val start = MutableLiveData<Start>()

    private val subscription = CompositeDisposable()

    fun start(): LiveData<Start> {
        // No token means sign-in at once, without a request.
        if (repository.token.isNullOrEmpty()) {
            start.value = Start.AUTH
        } else if (start.value == null) {
            subscription.add(repository.getUserRx()
                .doOnSuccess { response -> response.data?.let { repository.saveUser(it) } }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    start.value = when (response.code) {
                        // 401 sends the user to sign-in, 403 to the lock screen, and every other
                        // code to the main screen.
                        401 -> Start.AUTH
                        403 -> Start.LOCK
                        else -> Start.MAIN
                    }
                }, {
                    // Offline: the stored user goes on to the main screen, which shows the offline state.
                    start.value = Start.MAIN
                }))
        }
        return start
    }

    override fun onCleared() {
        super.onCleared()
        subscription.dispose()
    }
}
