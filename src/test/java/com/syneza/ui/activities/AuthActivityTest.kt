package com.syneza.ui.activities

import android.content.Intent
import android.os.Looper
import android.text.style.ClickableSpan
import android.text.Spanned
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import java.time.Duration
import app.events.SmsEvent
import com.syneza.wm.AuthViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.syneza.App
import com.syneza.R
import com.syneza.repo.workers.AuthWorker
import gms.PlayServicesStandIn
import gms.ShadowGooglePlayServicesUtilLight
import gms.StandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.TaxiServer

/** Sign-in by phone and SMS code through AuthActivity's screens, against the backend's stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, shadows = [ShadowGooglePlayServicesUtilLight::class])
class AuthActivityTest {
    private lateinit var server: TaxiServer

    @Before
    fun setUp() {
        server = TaxiServer(stepMillis = 600_000).start()
        System.setProperty("api.url", server.url)
        StandIn.install(RuntimeEnvironment.getApplication())
        PlayServicesStandIn.smsRetriever.waiting = false
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("api.url")
        stopKoin()
        // WorkManager's static delegate is cleared so that the next App start creates its own
        // instance.
        WorkManagerImpl.setDelegate(null)
    }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(done())
    }

    /** Opens sign-in and sends the phone; for [codeStep] waits for the code screen. */
    private fun sendPhone(phone: String, codeStep: Boolean = true): AuthActivity {
        val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.phone).setText(phone)
        activity.findViewById<View>(R.id.next).findViewById<View>(R.id.wrapper).performClick()
        // The code field exists only once the code step is shown; with codeStep false the caller
        // waits for its own outcome.
        if (codeStep) await { activity.findViewById<View?>(R.id.code_1) != null }
        return activity
    }

    private fun nextScreen(activity: AuthActivity): String {
        // peek leaves the intent in place; the next line then takes it off the queue.
        await { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity.component!!.className
    }

    @Test
    fun theCodeFromTheOutboxSignsInAndOpensTheMainScreen() {
        val activity = sendPhone("+79270001111")
        // Auth works are listed by tag, so a work queued by this sign-in can be told apart from
        // those that already existed.
        val authWorks = { WorkManager.getInstance(activity).getWorkInfosByTag(AuthWorker::class.java.name).get() }
        val before = authWorks().map { it.id }
        // The code is looked up under the 8-prefixed form of the number typed with +7.
        activity.findViewById<EditText>(R.id.code_1).setText(server.backend.lastCode("89270001111"))
        assertEquals("com.syneza.ui.activities.MainActivity", nextScreen(activity))
        assertTrue(App.isAuthorized())
        assertTrue(authWorks().any { it.id !in before })
    }

    @Test
    fun theSmsRetrieverFillsInTheCode() {
        server.backend.onSms = { PlayServicesStandIn.smsRetriever.receive(it.text) }
        val activity = sendPhone("+79270002222")
        assertEquals("com.syneza.ui.activities.MainActivity", nextScreen(activity))
        assertEquals(server.backend.lastCode("89270002222"), activity.findViewById<EditText>(R.id.code_1).text.toString())
    }

    @Test
    fun aTimeoutLeavesTheCodeToBeTyped() {
        val activity = sendPhone("+79270003333")
        await { PlayServicesStandIn.smsRetriever.waiting }
        // Moving the main looper's clock forward by the retriever's timeout fires it without
        // waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(PlayServicesStandIn.SmsRetrieverService.TIMEOUT_MILLIS))
        // After the timeout the view model reports an SmsEvent with no code, and the field stays
        // empty for typing.
        assertEquals(SmsEvent(null, 2), activity.getViewModel<AuthViewModel>().autoCode.value)
        val code = activity.findViewById<EditText>(R.id.code_1)
        assertEquals("", code.text.toString())
        code.setText(server.backend.lastCode("89270003333"))
        assertEquals("com.syneza.ui.activities.MainActivity", nextScreen(activity))
    }

    @Test
    fun aWrongCodeShowsItsErrorAndClearsTheField() {
        val activity = sendPhone("+79270004444")
        val code = activity.findViewById<EditText>(R.id.code_1)
        // Picks whichever of two values differs from the real code, so the code is always wrong.
        code.setText(if (server.backend.lastCode("89270004444") == "1000") "1001" else "1000")
        // The error appears as a snackbar in the decor view, outside the activity's content.
        await { activity.window.decorView.findViewById<TextView?>(R.id.snackbar_text)?.text == "Неверный код" }
        assertEquals("", code.text.toString())
        assertTrue(code.isEnabled)
        assertTrue(shadowOf(activity).peekNextStartedActivity() == null)
    }

    @Test
    fun anEmptyPhoneShowsTheSendPhoneErrorAndSendsNoSms() {
        val activity = sendPhone("", codeStep = false)
        await { activity.window.decorView.findViewById<TextView?>(R.id.snackbar_text)?.text == "Неверный номер телефона" }
        // An empty outbox shows that no code request reached the backend.
        assertTrue(server.backend.outbox.isEmpty())
        assertTrue(activity.findViewById<View?>(R.id.code_1) == null)
    }

    @Test
    fun aBannedPhoneGetsTheCountdown() {
        val activity = sendPhone("+79990000001")
        await { activity.findViewById<View>(R.id.banned_wrapper).isVisible }
        val text = activity.findViewById<TextView>(R.id.banned_time).text.toString()
        // Accepts 30:00 or any time within its first ten seconds of counting down, which allows
        // for the time the test needs to reach this line.
        assertTrue(text, text.matches(Regex("Too many attempts. Try again in (30:00|29:5\\d)")))
        assertTrue(!activity.findViewById<View>(R.id.normal_wrapper).isVisible)
    }

    @Test
    fun aBlockedPhoneEndsOnTheLockScreenWithTheServicePhone() {
        val activity = sendPhone("+79990000002", codeStep = false)
        assertEquals("com.syneza.ui.activities.LockActivity", nextScreen(activity))
        // LockActivity is built on its own, since the activity under test only records the intent
        // that starts it.
        val lock = Robolectric.buildActivity(LockActivity::class.java).setup().get()
        val service = lock.findViewById<TextView>(R.id.lock_service)
        await { service.isVisible && service.text is Spanned }
        (service.text as Spanned).getSpans(0, service.text.length, ClickableSpan::class.java).single().onClick(service)
        val dial = shadowOf(lock).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:88462000001", dial.dataString)
    }
}
