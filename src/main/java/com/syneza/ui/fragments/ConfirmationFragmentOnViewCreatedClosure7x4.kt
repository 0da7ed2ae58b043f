/*
 * Clears the given edit text by replacing its content with empty text.
 */
package com.syneza.ui.fragments

import androidx.appcompat.widget.AppCompatEditText

internal object ConfirmationFragmentOnViewCreatedClosure7x4 : (AppCompatEditText) -> Unit {
    override fun invoke(item: AppCompatEditText) { item.setText("") }
}
