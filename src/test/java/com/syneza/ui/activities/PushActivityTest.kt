/*
 * Checks where a notification tap leads. tap launches PushActivity with string extras and returns
 * the intent it starts, or null. Without stored credentials, both taps go to SplashActivity. With
 * a phone and token in App.accounts, the extras pick SupportActivity, DriverChatActivity or
 * nothing.
 */
package com.syneza.ui.activities

import android.content.Intent
import androidx.work.impl.WorkManagerImpl
import com.syneza.App
import com.syneza.ui.activities.BaseActivity.Companion.EXTRA
import com.syneza.ui.activities.BaseActivity.Companion.EXTRA_ADD
import com.syneza.ui.activities.BaseActivity.Companion.EXTRA_ADD_MORE
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A notification's tap: PushActivity forwards its extras to the screen they name, or to the splash without an account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PushActivityTest {

    /**
     * Clears the Koin context and the WorkManager instance left by this test's application, so the
     * next test can set them up again.
     */
    @After
    fun tearDown() {
        stopKoin()
        WorkManagerImpl.setDelegate(null)
    }

    private fun tap(vararg extras: Pair<String, String>): Intent? {
        val intent = Intent(RuntimeEnvironment.getApplication(), PushActivity::class.java)
        extras.forEach { intent.putExtra(it.first, it.second) }
        val activity = Robolectric.buildActivity(PushActivity::class.java, intent).setup().get()
        // PushActivity must finish during setup whether or not it starts anything.
        assertTrue(activity.isFinishing)
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun withoutAccountTheExtrasGoToTheSplash() {
        val next = tap(EXTRA to "order7", EXTRA_ADD_MORE to "fb1")!!
        assertEquals(SplashActivity::class.java.name, next.component!!.className)
        assertEquals("fb1", next.getStringExtra(EXTRA_ADD_MORE))
        assertEquals(SplashActivity::class.java.name, tap(EXTRA to "order7", EXTRA_ADD to "car3")!!.component!!.className)
    }

    @Test
    fun aSignedInUsersExtrasOpenTheirScreen() {
        // commit writes synchronously, so the account exists before the next tap.
        App.accounts.edit().putString("phone", "89270005566").putString("token", "t").commit()
        val support = tap(EXTRA to "order7", EXTRA_ADD_MORE to "fb1")!!
        assertEquals(SupportActivity::class.java.name, support.component!!.className)
        // The EXTRA_ADD_MORE value travels on as EXTRA of the support screen.
        assertEquals("fb1", support.getStringExtra(EXTRA))
        assertEquals(DriverChatActivity::class.java.name, tap(EXTRA to "order7", EXTRA_ADD to "car3")!!.component!!.className)
        // With only EXTRA set nothing is started, so the next started intent is null.
        assertNull(tap(EXTRA to "order7"))
    }
}
