package com.syneza

import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.work.impl.WorkManagerImpl
import api.TaxiApi
import cf.ApiClient
import com.google.firebase.FirebaseApp
import com.syneza.repo.net.data.AuthRequest
import com.syneza.repo.net.data.TokenRequest
import com.syneza.ui.activities.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.TaxiServer

/** The start as Android runs it: App, its Koin module, then the launcher, against the backend's stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class StartTest {
    private lateinit var server: TaxiServer

    @Before
    fun setUp() {
        server = TaxiServer(stepMillis = 600_000).start()
        System.setProperty("api.url", server.url)
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("api.url")
        stopKoin()
        WorkManagerImpl.setDelegate(null)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    /** The screen the launcher opened, once it has finished. */
    private fun launch(): String {
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val end = System.currentTimeMillis() + 10_000
        while (!controller.get().isFinishing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(controller.get().isFinishing)
        return shadowOf(controller.get()).nextStartedActivity.component!!.className
    }

    @Test
    fun withoutAccountTheLauncherOpensSignIn() {
        assertTrue(App.accounts.all.isEmpty())
        assertEquals("com.syneza.ui.activities.AuthActivity", launch())
    }

    @Test
    fun aSignedInAccountOpensTheMainScreen() {
        val api = GlobalContext.get().get<TaxiApi>()
        val phone = "89270003344"
        api.authorize("hash0000000", AuthRequest(phone)).blockingFirst()
        val token = api.fetchToken(TokenRequest(phone, server.backend.lastCode(phone))).blockingFirst().data!!.token
        GlobalContext.get().get<ApiClient>().apply { this.phone = phone; this.token = token }
        assertTrue(App.isAuthorized())
        assertEquals("com.syneza.ui.activities.MainActivity", launch())
    }

    @Test
    fun theStoredNightModeHoldsFromTheStart() {
        val app = RuntimeEnvironment.getApplication() as App
        app.getSharedPreferences("settings", 0).edit().putInt("night.mode", 1).commit()
        stopKoin()
        FirebaseApp::class.java.getDeclaredField("defaultApp").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)
        app.onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }
}
