/*
 * Disables the given edit text by clearing its isEnabled flag.
 */
package com.syneza.ui.fragments

import androidx.appcompat.widget.AppCompatEditText

internal  object ConfirmationFragmentStartAuthClosure2  : (AppCompatEditText) -> Unit {
    override fun invoke(it: AppCompatEditText) { it.isEnabled = false }
}
