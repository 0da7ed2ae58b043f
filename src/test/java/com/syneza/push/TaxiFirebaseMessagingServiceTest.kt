/*
 * Delivers Firebase data messages to TaxiFirebaseMessagingService as Robolectric service intents,
 * then reads back the notification the service posts, using the signed-in setup from
 * SignedInScreenTest. A support push has to reach the support chat through PushActivity, an order
 * push with a sound has to use its own channel, and no notification may appear once the account is
 * signed out.
 */
package com.syneza.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.syneza.ui.activities.BaseActivity
import com.syneza.ui.activities.PushActivity
import com.syneza.ui.activities.SignedInScreenTest
import com.syneza.ui.activities.SupportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TaxiFirebaseMessagingServiceTest : SignedInScreenTest() {

    /**
     * Each pair becomes an intent extra, the way FCM delivers data messages; create and
     * startCommand make the service handle it, and the notification is read back under id 1000.
     */
    private fun push(vararg data: Pair<String, String>): Notification? {
        val intent = Intent(FirebaseMessagingService.ACTION_RECEIVE)
        data.forEach { intent.putExtra(it.first, it.second) }
        Robolectric.buildService(TaxiFirebaseMessagingService::class.java, intent).create().startCommand(0, 1)
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        return shadowOf(manager).getNotification(1000)
    }

    @Test
    fun aSupportPushIsShownAndItsTapOpensTheSupportChat() {
        val notification = push("text" to "Ответ поддержки", "feedback" to "fb1")!!
        assertEquals("taxi", notification.channelId)
        // The tap's pending intent opens PushActivity, which passes the feedback id in
        // BaseActivity.EXTRA on to SupportActivity.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(PushActivity::class.java.name, tap.component!!.className)
        val trampoline = Robolectric.buildActivity(PushActivity::class.java, tap).setup().get()
        val next = shadowOf(trampoline).nextStartedActivity
        assertEquals(SupportActivity::class.java.name, next.component!!.className)
        assertEquals("fb1", next.getStringExtra(BaseActivity.EXTRA))
    }

    @Test
    fun anOrderPushRingsOnItsSoundsChannelAndIsNotShownSignedOut() {
        // The sound name selects a channel of its own instead of the plain taxi channel.
        assertEquals("taxi-audio1", push("text" to "Машина подъехала", "order" to "o1", "sound" to "v21stereo.wav")!!.channelId)
        // Earlier notifications are cleared so that the null below means this push was dropped,
        // and not that an old one was read back.
        RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java).cancelAll()
        // Removing the stored token signs the account out.
        com.syneza.App.accounts.edit().remove("token").commit()
        assertNull(push("text" to "Машина подъехала", "order" to "o1"))
    }
}
