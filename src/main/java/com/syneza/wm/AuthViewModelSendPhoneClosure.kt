/*
 * Works as a callback that takes a push token and an HMS flag. When a phone number is present, it
 * stores the number on the view model, sends an authorization request through the model's
 * repository, and turns the reply into the model's observable state. A successful reply moves
 * registrationStep to CODE. For a failed reply, two marker phrases in the message lead to either
 * the BANNED step or a USER_BLOCKED error, and any other failure becomes FAIL_SEND_PHONE. Errors
 * raised by the request go to model.checkError, and the subscription is added to
 * model.subscription.
 */
package com.syneza.wm

import android.util.Log
import app.location2.LocationService
import com.syneza.R
import com.syneza.beans.ErrorMsgWrapper
import com.syneza.beans.Errors
import com.syneza.beans.RegistrationStep
import com.syneza.repo.net.data.AuthRequest
import com.syneza.utils.secure.getAppSignatureHash
import com.syneza.utils.subscribeWithHandlers

class AuthViewModelSendPhoneClosure(
    private val phone: String?,
    private val model: AuthViewModel,
    private val service: LocationService?,
    ) : (String?, Boolean?) -> Unit {
    override fun invoke(token: String?, hms: Boolean?) {
       // If phone is null, nothing happens: no request is sent and no model state changes.
       phone?.let {
           model.phone = it
           // The request sends the number with every "+7" replaced by "8" (for example,
           // "+79001234567" becomes "89001234567"). It sets hms to "HMS" only when the flag is
           // true, and it adds coordinates only when the service has a last location.
           model.subscription.add(
                   model.repository.authorize(
                       getAppSignatureHash(
                           model.repository.context
                       ),
                       AuthRequest(
                           it.replace("+7","8"),
                           hms = if (hms == true) "HMS" else null,
                           pushToken = token,
                           pushProjectId = model.repository.context.getString(R.string.hms_id),
                           lat = service?.lastLocation?.latitude,
                           long = service?.lastLocation?.longitude
                       )
                   ).subscribeWithHandlers(
                   {
                       if(it.success == true){
                           // The old error is cleared before the step changes, so observers stop
                           // showing an earlier failure.
                           model.error.value = null
                           model.registrationStep.value = RegistrationStep.CODE
                       } else {
                           if(it.message?.contains("Временная блокировка") == true){
                               try {
                                   // The time is the text after the first colon, so "...: 15 min"
                                   // gives "15 min". If the message has no colon, [1] throws, and
                                   // the catch falls back to FAIL_SEND_PHONE.
                                   model.time = it.message!!.split(":")[1].trim()
                                   model.registrationStep.value = RegistrationStep.BANNED
                               } catch (e: Exception){
                                   model.error.value = ErrorMsgWrapper(Errors.FAIL_SEND_PHONE, it.message)
                               }
                           } else {
                               if(it.message?.contains("Отправка невозможна") == true){
                                   try {
                                       model.time = it.message!!.split(":")[1].trim()
                                       // Unlike the temporary-block branch, registrationStep stays
                                       // unchanged, and the parsed time is passed inside the
                                       // error.
                                       model.error.value = ErrorMsgWrapper(Errors.USER_BLOCKED, model.time)
                                   } catch (e: Exception){
                                       model.error.value = ErrorMsgWrapper(Errors.FAIL_SEND_PHONE, it.message)
                                   }
                               } else {
                                   model.error.value = ErrorMsgWrapper(Errors.FAIL_SEND_PHONE, it.message)
                               }
                           }
                       }
                   },
                   {
                       Log.d("okh", "er2 $it")
                       // Failures of the request itself, as opposed to a success=false reply, are
                       // passed to checkError.
                       model.checkError(it)
                   }
               )
           )
       }
    }
}
