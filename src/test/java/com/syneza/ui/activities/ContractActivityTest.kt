/*
 * Opens the contract screen as a signed-in user, checks that the phone is prefilled, types a name,
 * sends, and dismisses the answer dialog. The first application must close the screen. A repeat
 * for the same phone, sent straight through the API, must get 409. After the control call with
 * "expire" and the token, a second send must leave the screen open.
 */
package com.syneza.ui.activities

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.syneza.R
import com.syneza.repo.net.data.ContractApplyRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ContractActivityTest : SignedInScreenTest() {

    /** Sends the screen's application, reads and closes the dialog it answers with; whether the screen closed. */
    private fun apply(name: String): Boolean {
        val activity = Robolectric.buildActivity(ContractActivity::class.java).setup().get()
        assertEquals(phone, activity.findViewById<EditText>(R.id.person_phone).text.toString())
        activity.findViewById<EditText>(R.id.person_name).setText(name)
        // Kept so the wait below needs a new dialog. On the second call the first call's dialog is
        // still the latest one until the new answer arrives, so without this identity check the
        // wait would pass at once.
        val before = ShadowDialog.getLatestDialog()
        activity.findViewById<View>(R.id.btn_send).findViewById<View>(R.id.wrapper).performClick()
        waitUntil { ShadowDialog.getLatestDialog().let { it != null && it !== before && it.isShowing } }
        val dialog = ShadowDialog.getLatestDialog()
        // The answer and its button read words
        assertTrue(listOf(R.id.text, R.id.btn_yes).all { dialog.findViewById<TextView>(it).text.isNotBlank() })
        dialog.findViewById<View>(R.id.btn_yes).performClick()
        return activity.isFinishing
    }

    @Test
    fun anApplicationIsSentAndAFailedOneKeepsTheScreen() {
        assertTrue(apply("ООО Ромашка"))
        val again = api.applyContract(ContractApplyRequest(phone)).blockingFirst()
        // A 409 for the same phone shows the first application was stored by the server.
        assertEquals(409, again.code)
        control("expire", "token" to token)
        assertFalse(apply("ООО Ромашка"))
    }
}
