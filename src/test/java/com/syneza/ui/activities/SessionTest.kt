/*
 * Ends the signed-in session in two ways and checks the outcome. An expired token sends a screen
 * to AuthActivity and clears the app's authorized state, and the logout worker makes the server
 * refuse the token.
 */
package com.syneza.ui.activities

import com.syneza.App
import com.syneza.repo.workers.LogoutWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SessionTest : SignedInScreenTest() {

    @Test
    fun anExpiredTokenSendsTheUserBackToSignIn() {
        // From here the server treats this token as expired, which the history screen meets when
        // it loads.
        control("expire", "token" to token)
        val history = shadowOf(Robolectric.buildActivity(HistoryActivity::class.java).setup().get())
        waitUntil { history.peekNextStartedActivityForResult() != null }
        val auth = history.nextStartedActivityForResult
        assertEquals(AuthActivity::class.java.name, auth.intent.component!!.className)
        assertEquals(BaseActivity.REQUEST_AUTH, auth.requestCode)
        assertFalse(App.isAuthorized())
    }

    @Test
    fun logoutEndsTheSessionOnTheBackend() {
        LogoutWorker.enqueueLogout(RuntimeEnvironment.getApplication(), token)
        // A 401 shows the server no longer accepts the token.
        waitUntil { api.getUserRx().blockingGet().code == 401 }
    }
}
