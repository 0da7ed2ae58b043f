/*
 * A vertical list that builds one PhoneRow for each contact group whose type is extra phone or
 * operator phone. Groups of other types, and groups with a null or empty contacts list, are
 * skipped.
 */
package com.syneza.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.syneza.beans.ContactType
import com.syneza.beans.Contacts
import com.syneza.beans.IBaseItemListener
import com.syneza.beans.PhoneData
import com.syneza.beans.getResource

class PhonesView : LinearLayout {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): super(context, attrs, defStyleAttr) {
        orientation = VERTICAL
    }

    /**
     * Rows are appended after any existing children; a null list adds nothing. The first argument
     * is true only for extra-phone groups, and the fourth is true only while the view has no
     * children yet.
     */
    fun setContacts(phones: List<Contacts>?, listener: IBaseItemListener<PhoneData>? = null) {
        phones?.forEach {
            if (it.type == ContactType.EXTRA_PHONE || it.type == ContactType.OPERATOR_PHONE) {
                if ((it.contacts?.size ?: 0) > 0) {
                    addView(PhoneRow(context).apply {
                        setData(it.type == ContactType.EXTRA_PHONE, it.type.getResource(), it.contacts, this@PhonesView.childCount == 0, listener = listener)
                    })
                }
            }
        }
    }
}
