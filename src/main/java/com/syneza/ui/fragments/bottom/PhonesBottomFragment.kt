/*
 * Shows a bottom dialog listing contact phone numbers fetched through the activity-shared
 * MainViewModel. The returned LiveData is observed with this fragment as lifecycle owner, and each
 * emission rebinds the PhonesView with a fresh click listener. A click reports a STAT event whose
 * tag depends on the item's extra flag, then sends the phone through the PHONE route.
 */
package com.syneza.ui.fragments.bottom

import android.view.View
import com.syneza.R
import com.syneza.beans.Contacts
import com.syneza.beans.IBaseItemListener
import com.syneza.beans.NavigationRout
import com.syneza.beans.PhoneData
import com.syneza.beans.StatData
import com.syneza.ui.widgets.PhonesView
import com.syneza.wm.MainViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PhonesBottomFragment: BottomDialogFragment() {
    val mainViewModel by sharedViewModel<MainViewModel>()

    override fun populateData(view: View) {
        val phones = view.findViewById<PhonesView?>(R.id.phones)
        // When fetchContacts returns null, nothing is observed and no contacts are bound.
        mainViewModel.fetchContacts()?.observe(this) { bindPhones(phones, it) }
    }

    private fun bindPhones(phones: PhonesView?, data: List<Contacts>?) {
        // Null data or a missing phones view skips binding silently.
        if (data!=null && phones!=null) {
            phones.setContacts(data, object : IBaseItemListener<PhoneData> {
                override fun onItemClick(value: PhoneData) {
                    if (value.extra) {
                        listener?.onViewClick(
                            NavigationRout.STAT,
                            StatData("main_screen|phone_numbers|extra_field|field_clicked")
                        )
                    } else {
                        listener?.onViewClick(
                            NavigationRout.STAT,
                            StatData("main_screen|phone_numbers|standart_field|field_clicked")
                        )
                    }
                    listener?.onViewClick(NavigationRout.PHONE, value.phone)
                }
            })
        }
    }

    override fun getLayout(): Int = R.layout.fragment_bottom_phones
}
