/*
 * Turns on the isEnabled flag of whatever edit text it receives.
 */
package com.syneza.ui.fragments

import androidx.appcompat.widget.AppCompatEditText

internal object ConfirmationFragmentOnViewCreatedClosure7x2 : (AppCompatEditText) -> Unit {
    override fun invoke(item: AppCompatEditText) { item.isEnabled = true }
}
