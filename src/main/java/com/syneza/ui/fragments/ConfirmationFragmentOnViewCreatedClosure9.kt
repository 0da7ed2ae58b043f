/*
 * Boolean result callback that ignores the value it receives and does nothing.
 */
package com.syneza.ui.fragments

import com.syneza.beans.ResultCallback

class ConfirmationFragmentOnViewCreatedClosure9 : ResultCallback<Boolean> {
    override fun onResult(result: Boolean) {}
}
