package com.syneza.ui.widgets

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import com.syneza.R
import com.syneza.ui.views.InsertableEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WidgetRulesTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun taxiButtonShowsEitherItsLabelOrItsProgress() {
        val button = TaxiButton(context)
        button.setText("Go")
        val text = button.findViewById<android.widget.TextView>(R.id.text)
        val progress = button.findViewById<View>(R.id.progress)
        val wrapper = button.findViewById<View>(R.id.wrapper)
        assertEquals("Go", text.text.toString())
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
        field.onTextContextMenuItem(android.R.id.paste)
        assertEquals("79991234567", field.text.toString())
    }
}
