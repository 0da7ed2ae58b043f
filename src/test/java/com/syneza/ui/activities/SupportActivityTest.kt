package com.syneza.ui.activities

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.adapters.MessageAdapter
import app.events.EventBus
import app.events.PushFeedbackEvent
import com.syneza.R
import com.syneza.ui.views.FlowLayout
import com.syneza.ui.widgets.ThemeTagView
import com.syneza.wm.SupportViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SupportActivityTest : SignedInScreenTest() {

    @Test
    fun aRequestOnAThemeIsSentAndTheReplyShownAfterItsPush() {
        val activity = Robolectric.buildActivity(SupportActivity::class.java).setup().get()
        val themes = { activity.findViewById<FlowLayout?>(R.id.flThemes) }
        waitUntil { (themes()?.childCount ?: 0) > 1 }
        val theme = themes()!!.getChildAt(1) as ThemeTagView
        theme.findViewById<android.view.View>(R.id.tag_text).performClick()
        waitUntil { activity.findViewById<EditText?>(R.id.etMessage) != null }
        activity.findViewById<EditText>(R.id.etMessage).setText("Водитель не приехал")
        activity.findViewById<android.view.View>(R.id.ivSend).performClick()

        val texts = { (activity.findViewById<RecyclerView?>(R.id.rvMessages)?.adapter as? MessageAdapter)?.currentList?.map { it.text } }
        waitUntil { texts() == listOf("Водитель не приехал") }
        val feed = activity.getViewModel<SupportViewModel>().activeFeed.value!!
        assertEquals("Стоимость поездки", feed.theme)

        control("reply", "feedbackId" to feed.feedbackId!!, "text" to "Уже разбираемся")
        EventBus.postPushFeedbackEvent(PushFeedbackEvent(feed.feedbackId!!))
        waitUntil { texts() == listOf("Водитель не приехал", "Уже разбираемся") }
    }
}
