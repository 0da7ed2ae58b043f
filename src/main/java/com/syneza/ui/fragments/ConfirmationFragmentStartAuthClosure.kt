/*
 * Predicate that returns true for any edit text, so no field is filtered out.
 */
package com.syneza.ui.fragments

import androidx.appcompat.widget.AppCompatEditText

// Accepts every field.
internal  object ConfirmationFragmentStartAuthClosure  : (AppCompatEditText) -> Boolean {
    override fun invoke(it: AppCompatEditText) = true
}
