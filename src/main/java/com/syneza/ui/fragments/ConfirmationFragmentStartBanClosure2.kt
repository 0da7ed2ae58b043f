/*
 * Empties the text of the given edit text, leaving other state unchanged.
 */
package com.syneza.ui.fragments

import androidx.appcompat.widget.AppCompatEditText

internal  object ConfirmationFragmentStartBanClosure2  : (AppCompatEditText) -> Unit {
    override fun invoke(item: AppCompatEditText) { item.setText("") }
}
