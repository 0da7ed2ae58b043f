package gf

import android.widget.EditText

/** Puts the given text in the field in place of what it held, with the cursor at its end. */
object TextInserter {
    /**
     * The cursor moves only after the new text is set. An index past the old, shorter text would
     * be out of range.
     */
    fun insertText(editText: EditText, text: String) {
        editText.setText(text)
        editText.setSelection(text.length)
    }
}
