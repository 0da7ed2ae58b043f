/*
 * Receives SMS Retriever broadcasts and turns them into SmsEvent posts on the EventBus. A timeout
 * posts a null code with 2. A successful read posts the parsed code with 0, or null with 1 when
 * parsing yields no code.
 */
package com.syneza.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.syneza.beans.parseSmsCode
import app.events.EventBus
import app.events.SmsEvent

class MySMSBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            // The status is read with a safe cast, so missing extras or a non-Status value leave
            // it null.
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as? Status
            // A null status, or any code other than TIMEOUT and SUCCESS, matches no branch, so no
            // event is posted.
            when(status?.statusCode){
                CommonStatusCodes.TIMEOUT -> EventBus.postSmsEvent(SmsEvent(null, 2))
                CommonStatusCodes.SUCCESS  -> {
                    // Get SMS message contents
                    val message = extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE) as? String
                    val code = message.parseSmsCode()
                    if (code != null){
                        EventBus.postSmsEvent(SmsEvent(code, 0))
                    }else{
                        EventBus.postSmsEvent(SmsEvent(null, 1))
                    }
                }
            }
        }
    }
}
