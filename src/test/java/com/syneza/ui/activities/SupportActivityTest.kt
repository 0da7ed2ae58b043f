/*
 * Drives the support chat of a signed-in user. sendOnATheme opens SupportActivity, waits for the
 * theme tags, picks the second one and sends a message once the input appears. The tests then
 * check the reply, the archive or the sign-in redirect.
 */
package com.syneza.ui.activities

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.adapters.MessageAdapter
import app.events.EventBus
import app.events.PushFeedbackEvent
import com.syneza.R
import com.syneza.repo.net.data.SupportRequest
import com.syneza.ui.views.FlowLayout
import com.syneza.ui.widgets.ThemeTagView
import com.syneza.wm.SupportViewModel
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SupportActivityTest : SignedInScreenTest() {

    /** Opens support, picks the second theme and sends [text] on it, [before] run first. */
    private fun sendOnATheme(text: String, before: () -> Unit = {}): SupportActivity {
        val activity = Robolectric.buildActivity(SupportActivity::class.java).setup().get()
        // Looked up afresh on each call, since the view may be absent at first.
        val themes = { activity.findViewById<FlowLayout?>(R.id.flThemes) }
        // More than one tag is needed for index 1 to exist.
        waitUntil { (themes()?.childCount ?: 0) > 1 }
        val theme = themes()!!.getChildAt(1) as ThemeTagView
        theme.findViewById<android.view.View>(R.id.tag_text).performClick()
        waitUntil { activity.findViewById<EditText?>(R.id.etMessage) != null }
        // Runs after the input appears and before the send, so the send meets whatever this sets
        // up.
        before()
        activity.findViewById<EditText>(R.id.etMessage).setText(text)
        activity.findViewById<android.view.View>(R.id.ivSend).performClick()
        return activity
    }

    @Test
    fun aRequestOnAThemeIsSentAndTheReplyShownAfterItsPush() {
        val activity = sendOnATheme("Водитель не приехал")

        // Null until the list and its MessageAdapter are there.
        val texts = { (activity.findViewById<RecyclerView?>(R.id.rvMessages)?.adapter as? MessageAdapter)?.currentList?.map { it.text } }
        waitUntil { texts() == listOf("Водитель не приехал") }
        val feed = activity.getViewModel<SupportViewModel>().activeFeed.value!!
        // The theme of the second tag is the one stored on the active feedback.
        assertEquals("Стоимость поездки", feed.theme)

        control("reply", "feedbackId" to feed.feedbackId!!, "text" to "Уже разбираемся")
        // The push event tells the screen to fetch the reply that the control call stored.
        EventBus.postPushFeedbackEvent(PushFeedbackEvent(feed.feedbackId!!))
        waitUntil { texts() == listOf("Водитель не приехал", "Уже разбираемся") }
    }

    @Test
    fun theArchiveListsTheClosedRequest() {
        api.sendSupportRequest(SupportRequest("Стоимость поездки", "Первый вопрос")).blockingFirst()
        api.sendSupportRequest(SupportRequest("Стоимость поездки", "Второй вопрос")).blockingFirst() // moves the first to the archive
        val activity = Robolectric.buildActivity(SupportActivity::class.java).setup().get()
        val search = activity.findViewById<android.view.View>(R.id.menu_search)
        // The search button becomes visible once the screen has loaded.
        waitUntil { search.visibility == android.view.View.VISIBLE }
        search.performClick()
        // Measured and laid out on each call, since holders exist only after a layout.
        val list = { activity.findViewById<RecyclerView?>(R.id.rvArchive)?.apply { measure(0, 0); layout(0, 0, 1000, 2000) } }
        waitUntil { list()?.findViewHolderForAdapterPosition(0) != null }
        // Only the first request is archived, and the second stays open.
        assertEquals(1, list()!!.adapter!!.itemCount)
    }

    @Test
    fun anEndedSessionLeadsToSignIn() {
        // The session ends after the theme is picked, so the send is the call that meets the
        // expired token.
        val support = shadowOf(sendOnATheme("Водитель не приехал") { control("expire", "token" to token) })
        waitUntil { support.peekNextStartedActivityForResult() != null }
        val auth = support.nextStartedActivityForResult
        assertEquals(AuthActivity::class.java.name, auth.intent.component!!.className)
        assertEquals(BaseActivity.REQUEST_AUTH, auth.requestCode)
    }
}
