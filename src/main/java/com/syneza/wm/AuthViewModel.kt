/*
 * Drives phone-number login: sendPhone or resendPhone starts the SMS retriever, gets a push token
 * and asks the repository to send a code, then checkAuth trades the phone and a four-digit code
 * for a token. Results reach the UI through LiveData: registrationStep moves the screen flow,
 * error carries typed failures, and autoCode relays SMS events from the event bus. The phone field
 * is shared state, so checkAuth and resendPhone do nothing while it is empty. Every Rx
 * subscription is added to the inherited subscription container.
 */
package com.syneza.wm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.appsflyer.AppsFlyerLib
import com.syneza.R
import com.syneza.beans.ErrorMsgWrapper
import com.syneza.beans.Errors
import com.syneza.beans.RegistrationStep
import com.syneza.repo.TaxiRepository
import com.syneza.repo.net.data.AuthRequest
import com.syneza.repo.net.data.TokenRequest
import com.syneza.utils.secure.getAppSignatureHash
import com.syneza.utils.subscribeWithHandlers
import com.yandex.metrica.YandexMetrica
import app.events.EventBus
import app.events.SmsEvent
import app.location2.LocationService
import app.smsretriever.SmsRetrieverClient2
import io.reactivex.android.schedulers.AndroidSchedulers as UiSchedulers

class AuthViewModel(repository: TaxiRepository) : BaseViewModel(repository) {
    val registrationStep: MutableLiveData<RegistrationStep> = MutableLiveData()
    val foundCredential: MutableLiveData<String> = MutableLiveData()
    val autoCode: MutableLiveData<SmsEvent> = MutableLiveData()
    /**
     * Kept with its typed prefix and only rewritten when sent.
     */
    var phone = ""
    var time = ""

    init {
        // Events are moved to the main thread first because LiveData.value may only be set there.
        subscription.add(EventBus.smsEvent
            .observeOn(UiSchedulers.mainThread())
            .subscribe { event ->
                when (event) {
                    is SmsEvent -> {
                        this.autoCode.value= event

                    }
                }
            })
    }

    /**
     * An empty phone returns silently, while a null, empty or non-four-character code is reported
     * as FAIL_FILL_CODE.
     */
    fun checkAuth(code: String?) {
        if (TextUtils.isEmpty(phone)) {
            return
        }
        if(!TextUtils.isEmpty(code)&&code!=null&&code.length==4){

        // The "+7" prefix becomes "8", so "+79001112233" is sent as "89001112233"; the unchanged
        // phone is what gets saved on success.
        subscription.add(repository.fetchToken(TokenRequest(phone.replace("+7", "8"), code.toString()))
            .subscribeWithHandlers({
                // On success the token is stored and used as the user id for both analytics SDKs
                // before the flow moves to PROCEED.
                if (it.success == true) {
                    repository.setPhone(phone)
                    repository.token = it.data?.token
                    AppsFlyerLib.getInstance().setCustomerUserId(repository.token);
                    YandexMetrica.setUserProfileID(repository.token)
                    registrationStep.value = RegistrationStep.PROCEED
                } else {
                    if (it.message?.contains("Временная блокировка") == true) {
                        // Text after the first colon becomes the ban detail, so "...: 30 min"
                        // yields "30 min"; with no colon the index lookup throws and the raw
                        // message is reported as FAIL_CHECK_AUTH instead.
                        try {
                            // The details follow the colon in the server message
                            error.value= ErrorMsgWrapper(Errors.USER_BANNED, it.message!!.split(":")[1].trim())
                        } catch (e: Exception) {
                            error.value= ErrorMsgWrapper(Errors.FAIL_CHECK_AUTH, it.message)

                        }
                    } else {
                        error.value= ErrorMsgWrapper(Errors.FAIL_CHECK_AUTH, it.message)

                    }

                }
            }, {

                // Failures of the request itself go to the inherited checkError rather than
                // straight to error.
                checkError(it)
            }))


        }
        else{
            error.value= ErrorMsgWrapper(Errors.FAIL_FILL_CODE)
        }
    }

    fun showPhone() {
        registrationStep.value = RegistrationStep.PHONE

    }

    fun sendPhone(phone: String?, locationService: LocationService?) {
        // Unlike resendPhone, this path takes the phone typed in and keeps it for checkAuth.
        SmsRetrieverClient2(repository.context).startSmsRetriever()
        // The token arrives asynchronously, so the request is built inside the closure, which is
        // given the phone, this view model and the location service.
        getFirebaseToken(AuthViewModelSendPhoneClosure(phone, this, locationService))
    }

    fun resendPhone(locationService: LocationService?) {
        SmsRetrieverClient2(repository.context).startSmsRetriever()
        // hmsToken true marks the token as HMS and sends the hms_id resource; latitude and
        // longitude stay null when no location is known.
        getFirebaseToken { token, hmsToken ->
            if (TextUtils.isEmpty(phone)) {
                return@getFirebaseToken
            }

            subscription.add(repository.authorize(
                    getAppSignatureHash(repository.context), AuthRequest(
                    phone.replace("+7", "8"),
                    if (hmsToken == true) "HMS" else null,
                    token,
                    repository.context.getString(R.string.hms_id),
                    locationService?.lastLocation?.latitude,
                    locationService?.lastLocation?.longitude
            )
            )
                    .subscribeWithHandlers({

                        // Only failures are handled here; a successful resend leaves
                        // registrationStep unchanged.
                        if (it.success == false) {
                            if (it.message?.contains("Временная блокировка") == true) {
                                try {
                                    error.value=  ErrorMsgWrapper(Errors.USER_BANNED, it.message!!.split(":")[1].trim() )

                                } catch (e: Exception) {
                                    error.value= ErrorMsgWrapper(Errors.FAIL_SEND_PHONE, it.message)

                                }
                            } else {
                                // A message with the send-refused phrase maps to USER_BLOCKED,
                                // using the same after-colon extraction and FAIL_SEND_PHONE
                                // fallback as the ban case.
                                if (it.message?.contains("Отправка невозможна") == true) {
                                    try {

                                        error.value= ErrorMsgWrapper(Errors.USER_BLOCKED, it.message!!.split(":")[1].trim())

                                    } catch (e: Exception) {
                                        error.value= ErrorMsgWrapper(Errors.FAIL_SEND_PHONE, it.message)
                                    }
                                } else {

                                    error.value= ErrorMsgWrapper(Errors.FAIL_SEND_PHONE, it.message)
                                }
                            }
                    }

                    }, {
                checkError(it)

            }))
        }
    }

    /**
     * Resetting to null stops LiveData from replaying an already handled error to a new observer.
     */
    fun clearError() {
        error.value=null

    }
}
