/*
 * Handles Firebase Cloud Messaging pushes and turns them into a status-bar notification plus
 * EventBus events. onMessageReceived collects the payload fields, lets a non-empty notification
 * body replace the data text, and hands everything to showNotification together with the current
 * login state. showNotification is in the PushNotifier companion, so code outside the service can
 * also call it. It filters pushes by authorization, active order and pending login, schedules
 * FutureWorker, posts order, feedback and chat events, picks a sound and channel, and builds the
 * intent that opens when the notification is tapped.
 */
package com.syneza.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.syneza.App
import com.syneza.R
import com.syneza.repo.TaxiRepository
import com.syneza.repo.workers.FutureWorker
import com.syneza.ui.activities.AuthActivity
import com.syneza.ui.activities.MainActivity
import com.syneza.ui.activities.PushActivity
import com.syneza.ui.activities.SplashActivity
import androidx.annotation.RequiresApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import androidx.core.app.NotificationCompat
import app.events.EventBus
import app.events.PushChatEvent
import app.events.PushFeedbackEvent
import app.events.PushOrderEvent

class TaxiFirebaseMessagingService : FirebaseMessagingService(), KoinComponent {

    /**
     * Koin resolves this lazily on first use. Here it is only used to read the stored token that
     * decides whether the user counts as authorized.
     */
    private val repository: TaxiRepository by inject()

    override fun onMessageReceived(message: RemoteMessage) {
        var text: String? = null
        var order: String? = null
        var carId: String? = null
        var sound: String? = null
        var feedback: String? = null
        var title: String? = null

        if (message.data.isNotEmpty()) {
            text = message.data["text"]
            order = message.data["order"]
            carId = message.data["carId"]
            sound = message.data["sound"]
            feedback = message.data["feedback"]
            title = message.data["title"]
        }
        // The title and the other fields come only from the data map. A non-empty notification
        // body overrides the data text.
        if (message.notification != null) {
            message.notification?.let {
                if (it.body?.isNotEmpty() == true) text = it.body
            }
        }
        // A push with no text is dropped completely, so a data-only push that carries just an
        // order id shows nothing and posts no events.
        if (!TextUtils.isEmpty(text)) {
            val isAuthorized = !TextUtils.isEmpty(repository.getToken())
            showNotification(this, title, text, sound, order, carId, feedback, isAuthorized)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Each refreshed token is forwarded to AppsFlyer. It is not stored in the repository here.
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)
    }

    companion object PushNotifier{

        const val PUSH_TAG = "push_taxi"

        /**
         * Used for pushes that are neither support nor chat. It opens MainActivity when
         * authorized, AuthActivity when only registered, and the splash screen otherwise.
         */
        private fun resolveLaunchIntent(context: Context): Intent {
             return when {
                App.isAuthorized() -> MainActivity.createIntent(context, true)
                App.isRegistered() -> AuthActivity.createIntent(context, true)
                else -> Intent(context, SplashActivity::class.java)
            }
        }

        fun showNotification(context: Context, title: String?, text: String?, sound: String?, order: String?, carId: String?, feedback: String?, isAuthorized: Boolean) {
            //order pushes are shown only to authorized users
            if (isAuthorized || order.isNullOrEmpty()) {

                // An order without a car id enqueues FutureWorker. For example, order "42" with
                // carId null enqueues the worker, while order "42" with carId "7" does not.
                if (order != null && carId == null) FutureWorker.enqueue(context)

                // A push counts as support when it carries feedback or its text contains the fixed
                // support phrase.
                val isSupportMessage = !feedback.isNullOrEmpty() || text == "Новое сообщение от Службы Поддержки" || (text != null && text.contains("Новое сообщение от Службы Поддержки"))

                //plain pushes are not shown while an order is active or login is pending
                if (carId == null && !isSupportMessage) {
                    // This return comes after FutureWorker may already have been enqueued, but
                    // before any event is posted or any notification is shown.
                    if (App.isOrderActive() || App.isLoginPending()) return
                }

                if (order != null) EventBus.postPushOrderEvent(PushOrderEvent(order))
                if (feedback != null) EventBus.postPushFeedbackEvent(PushFeedbackEvent(feedback))
                // The chat event needs both ids. Each check here is independent, so one push can
                // post up to three events.
                if (carId != null && order != null) EventBus.postPushChatEvent(PushChatEvent(order, carId))


                var channelName = "taxi"
                var soundUri: Uri? = null
                // Only the two known file names map to a bundled raw sound and a dedicated
                // channel. Any other value keeps the "taxi" channel and no custom sound.
                if (!sound.isNullOrEmpty()) {
                    if (sound == "v21stereo.wav") {
                        soundUri = Uri.parse("android.resource://${context.packageName}/${R.raw.v21stereo}")
                        channelName = "taxi-audio1"
                    } else if (sound == "v32stereofix.wav") {
                        soundUri = Uri.parse("android.resource://${context.packageName}/${R.raw.v32stereofix}")
                        channelName = "taxi-audio2"
                    }
                }


                //Select Channel to show push notification
                val notificationChannelId: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The channel id equals channelName, so each sound gets its own channel. Below
                    // O an empty id is passed, and the builder does not use channels there.
                    createNotificationChannel(context, channelName, soundUri)
                } else {
                    ""
                }

                //Resolve what activity should be open
                val intent = if (isSupportMessage || carId != null) {
                    // Support and chat pushes open PushActivity with the order id, the car id when
                    // present, and, for support, the feedback value or "any".
                    Intent(context, PushActivity::class.java).apply {
                        putExtra("arguments.extra", order)
                        carId?.let { putExtra("arguments.extra.add", it) }
                        if (isSupportMessage) {
                            putExtra("arguments.extra.add.more", feedback ?: "any")
                        }
                    }
                } else {
                    resolveLaunchIntent(context).apply {
                        putExtra("arguments.extra", order)
                        if (isSupportMessage) {
                            putExtra("arguments.extra.add.more", feedback ?: "any")
                        }
                    }
                }

                // A unique action makes each intent differ under Intent.filterEquals. That way
                // getActivity with request code 0 creates a new PendingIntent instead of
                // overwriting the extras of an earlier notification's intent.
                intent.action = System.currentTimeMillis().toString()

                var intentFlag = PendingIntent.FLAG_UPDATE_CURRENT
                // FLAG_IMMUTABLE only exists from API 23. All extras are set before this point.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    intentFlag = intentFlag or PendingIntent.FLAG_IMMUTABLE
                }
                val resultIntent = PendingIntent.getActivity(context, 0, intent, intentFlag)

                //Configure Icon and text
                val mBuilder = NotificationCompat.Builder(context, notificationChannelId)
                mBuilder.setSmallIcon(R.drawable.syneza)
                    .setContentText(text)
                    .setWhen(System.currentTimeMillis())
                    .setTicker(text)
                    .setContentIntent(resultIntent)
                    .setDefaults(6)

                mBuilder.setPriority(2)

                // On O and later the channel's own settings decide the sound that actually plays.
                // The builder values matter only on older versions.
                if (soundUri != null) {
                    mBuilder.setSound(soundUri)
                } else mBuilder.setDefaults(1)

                // The app name is the fallback when the push has no title.
                mBuilder.setContentTitle(title ?: context.getString(R.string.app_name))
                mBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(text))

                mBuilder.setAutoCancel(true)

                //the "all drivers are busy" prompt expires after a while
                if (text == "Все водители заняты. Желаете продолжить поиск?") mBuilder.setTimeoutAfter(300000L) //5min in Millis

                //Show notification in status bar
                val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
                // A fixed id means each new push replaces the previous notification instead of
                // stacking beside it.
                mNotificationManager?.notify(1000, mBuilder.build())
            }

        }

        /**
         * Synchronized on the companion so that concurrent callers do not interleave channel
         * creation. Re-creating an existing id is allowed, but the platform keeps that channel's
         * original sound and importance.
         */
        @RequiresApi(Build.VERSION_CODES.O)
        @Synchronized
        private fun createNotificationChannel(context: Context, name: String, soundUri: Uri?): String {
            val mNotificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            val importance = NotificationManager.IMPORTANCE_HIGH
            // The id is the passed name. The user-visible name and the description are built from
            // the app name.
            val mChannel = NotificationChannel(name, "Служба вызова ${context.getString(R.string.app_name)}", importance)


            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()

            // Configure the notification channel.
            mChannel.description = "Настройки системы оповещения входящих PUSH-сообщений ${context.getString(R.string.app_name)}"
            mChannel.lightColor = Color.YELLOW
            mChannel.enableLights(true)
            mChannel.enableVibration(true)
            // Without a sound URI the channel keeps the default notification sound.
            if (soundUri != null) {
                mChannel.setSound(soundUri, audioAttributes)
            }
            mNotificationManager?.createNotificationChannel(mChannel)
            return name
        }
    }
}
