/*
 * Builds the app's custom widgets directly from a themed context under Robolectric and drives them
 * through their child views by id, checking text, visibility and enabled state after each call.
 * The countdown test advances the main looper's clock instead of waiting in real time, so a minute
 * passes at once.
 */
package com.syneza.ui.widgets

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import com.syneza.R
import com.syneza.beans.IBaseItemListener
import com.syneza.beans.ResultCallback
import com.syneza.ui.views.InsertableEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class WidgetRulesTest {

    /**
     * ContextThemeWrapper applies R.style.AppTheme, so the widgets' layouts can resolve theme
     * attributes that the bare application context may not supply.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun taxiButtonShowsEitherItsLabelOrItsProgress() {
        val button = TaxiButton(context)
        button.setText("Go")
        val text = button.findViewById<TextView>(R.id.text)
        val progress = button.findViewById<View>(R.id.progress)
        val wrapper = button.findViewById<View>(R.id.wrapper)
        assertEquals("Go", text.text.toString())
        // Progress mode hides the label, shows the progress view and disables the clickable
        // wrapper; text mode reverses all three.
        button.setMode(TaxiButton.MODE_PROGRESS)
        assertEquals(View.GONE, text.visibility)
        assertEquals(View.VISIBLE, progress.visibility)
        assertFalse(wrapper.isEnabled)
        button.setMode(TaxiButton.MODE_TEXT)
        assertEquals(View.VISIBLE, text.visibility)
        assertEquals(View.GONE, progress.visibility)
        assertTrue(wrapper.isEnabled)
    }

    @Test
    fun pastedPlusSevenNumberLosesItsPlus() {
        val field = InsertableEditText(context)
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("phone", "+79991234567"))
        // Pasting through the context-menu path reads the clip set just above; the leading + of +7
        // is dropped and the digits are kept as they are.
        field.onTextContextMenuItem(android.R.id.paste)
        assertEquals("79991234567", field.text.toString())
    }

    @Test
    fun childSeatCounterStaysWithinZeroAndOne() {
        val seat = ChildSeatView(context)
        val heard = mutableListOf<Int>()
        seat.setListener(object : IBaseItemListener<Int> {
            override fun onItemClick(value: Int) {
                heard.add(value)
            }
        })
        val increase = seat.findViewById<View>(R.id.increase_btn)
        val decrease = seat.findViewById<View>(R.id.decrease_btn)
        // The second increase would pass 1, so the counter stays at 1 with increase disabled; two
        // decreases likewise stop at 0 with decrease disabled.
        increase.performClick()
        increase.performClick()
        assertEquals(1, seat.counter)
        assertFalse(increase.isEnabled)
        decrease.performClick()
        decrease.performClick()
        assertEquals(0, seat.counter)
        assertFalse(decrease.isEnabled)
        assertEquals("0", seat.findViewById<TextView>(R.id.seat_quantity).text.toString())
        // Every value the listener heard stays in 0..1, so no out-of-range count reached it
        // either.
        assertTrue(heard.all { it in 0..1 })
    }

    @Test
    fun repeatButtonCountsDownAMinuteThenUnlocks() {
        // Robolectric's builder gives an empty attribute set for the constructor that takes one.
        val button = RepeatTaxiButton(context, Robolectric.buildAttributeSet().build())
        var unlocked = false
        button.listener = object : ResultCallback<Boolean> {
            override fun onResult(result: Boolean) {
                unlocked = result
            }
        }
        val counter = button.findViewById<TextView>(R.id.counter)
        // Disabling the button starts the countdown: the counter shows in place of the label.
        button.isEnabled = false
        assertEquals(View.VISIBLE, counter.visibility)
        assertEquals(View.GONE, button.findViewById<View>(R.id.text).visibility)
        // Advances the looper clock 15 s and runs what fell due; the counter reads 0:45, that is
        // 60 − 15, so the countdown starts from one minute.
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS)
        assertEquals(context.getString(R.string.confirm_text_repeat, "0:45"), counter.text.toString())
        assertFalse(unlocked)
        // 46 more seconds makes 61 in total, past the minute: the listener gets true, the counter
        // hides and the wrapper is clickable again.
        ShadowLooper.idleMainLooper(46, TimeUnit.SECONDS)
        assertTrue(unlocked)
        assertEquals(View.GONE, counter.visibility)
        assertTrue(button.findViewById<View>(R.id.wrapper).isEnabled)
    }
}
