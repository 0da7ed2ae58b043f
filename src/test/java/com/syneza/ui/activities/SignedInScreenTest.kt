/*
 * Signs a fixed phone in against a fresh TaxiServer before each test and takes the server down
 * after. Subclasses therefore start on screens with a valid token. Tests and screens reach the
 * same API through Koin, and control lets a test act as the server's other side.
 */
package com.syneza.ui.activities

import android.os.Looper
import androidx.work.impl.WorkManagerImpl
import api.TaxiApi
import cf.ApiClient
import com.syneza.App
import com.syneza.Phone
import com.syneza.repo.net.data.AuthRequest
import com.syneza.repo.net.data.TokenRequest
import gms.ShadowGooglePlayServicesUtilLight
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.TaxiServer

/** The real App signed in against the backend's stand-in; screens run from there. */
@Config(application = App::class, shadows = [ShadowGooglePlayServicesUtilLight::class])
abstract class SignedInScreenTest {
    protected lateinit var server: TaxiServer
    protected val phone = "89270005566"
    /**
     * Read from Koin on each access, so it is the current test's instance.
     */
    protected val api: TaxiApi get() = GlobalContext.get().get()
    protected lateinit var token: String

    @Before
    fun signIn() {
        Phone.give(RuntimeEnvironment.getApplication())
        server = TaxiServer(stepMillis = 600_000).start()
        // Set before the first api access below.
        System.setProperty("api.url", server.url)
        api.authorize("hash0000000", AuthRequest(phone)).blockingFirst()
        // The code the server issued for this phone is read back from its backend and exchanged
        // for a token.
        token = api.fetchToken(TokenRequest(phone, server.backend.lastCode(phone))).blockingFirst().data!!.token!!
        val client = GlobalContext.get().get<ApiClient>()
        // The app's client gets the same phone and token, so the app's own calls are signed in.
        client.phone = phone
        client.token = token
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("api.url")
        // Koin and WorkManager are cleared so the next test's application can set them up again.
        stopKoin()
        WorkManagerImpl.setDelegate(null)
    }

    /** Runs the main looper until [done] holds (10 s at most). */
    protected fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // Unlike OrderTest's waitFor, idle() runs only tasks already due and leaves the looper
            // clock where it is.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(done())
    }

    /** A control call of the stand-in (an operator's answer, an order's next state). */
    protected fun control(name: String, vararg query: Pair<String, String>) {
        // Values are URL-encoded but keys are not. Reading responseCode sends the POST, and its
        // value is dropped.
        val q = query.joinToString("&") { "${it.first}=${URLEncoder.encode(it.second, "UTF-8")}" }
        (URL("${server.url}control/$name?$q").openConnection() as HttpURLConnection).apply { requestMethod = "POST" }.responseCode
    }
}
