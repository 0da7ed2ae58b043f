package com.syneza.ui.views

import android.content.ClipDescription.MIMETYPE_TEXT_PLAIN
import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import gf.TextInserter

class InsertableEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle) : AppCompatEditText(context, attrs, defStyleAttr) {

    override fun onTextContextMenuItem(id: Int): Boolean {
        // The normal paste runs first, and its result is what the method returns.
        val consumed = super.onTextContextMenuItem(id)
        if (id == android.R.id.paste) {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            // False when the clipboard service is missing, holds no clip, or the clip isn't
            // text/plain.
            val isTextPlain = clipboard?.primaryClipDescription?.hasMimeType(MIMETYPE_TEXT_PLAIN) ?: false
            if (isTextPlain) {
                try {
                    // Only the first clip item is read. A null text becomes the string "null",
                    // which fails the length check below.
                    val inputText = clipboard!!.primaryClip?.getItemAt(0)?.text.toString()
                    // Pasted "+7..." numbers are inserted without the leading '+'
                    if (inputText.length > 10 && inputText.startsWith("+7")) {
                        // For "+79991234567" (12 chars), substring(1) yields "79991234567", which
                        // goes to TextInserter.
                        val correctText = inputText.substring(1, inputText.length)
                        TextInserter.insertText(this, correctText)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return consumed
    }
}
