/*
 * A PaymentRow with no changes; @JvmOverloads generates the one-, two- and three-argument
 * constructors.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet

class AddPaymentRow @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : PaymentRow(context, attrs, defStyleAttr) {
}
