package com.syneza.ui.fragments.bottom

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.provider.ContactsContract
import android.view.View
import android.widget.EditText
import com.syneza.R
import com.syneza.beans.NavigationRout
import com.syneza.beans.StatData
import com.syneza.beans.setTextCursor
import com.syneza.wm.RideMapViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/** Who rides: the passenger's phone, typed or picked from the contacts; empty means the user. */
class UserBottomSheetFragment : BottomDialogFragment() {

    private val rideMapViewModel by sharedViewModel<RideMapViewModel>()
    private var phone: EditText? = null

    override fun getLayout(): Int = R.layout.fragment_bottom_user

    override fun populateData(view: View) {
        listener?.onViewClick(NavigationRout.STAT, StatData("ordering_screen|other_passenger_button|button_clicked"))
        phone = view.findViewById(R.id.phone)
        phone?.setTextCursor(rideMapViewModel.passengerPhone.value)
        view.findViewById<View>(R.id.btn_clear)?.setOnClickListener { phone?.setText("") }
        val pick = View.OnClickListener {
            startActivityForResult(Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), REQUEST_CONTACT)
        }
        view.findViewById<View>(R.id.btn_contacts)?.setOnClickListener(pick)
        view.findViewById<View>(R.id.btn_contact_select)?.setOnClickListener(pick)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val uri = data?.data
        if (requestCode == REQUEST_CONTACT && resultCode == Activity.RESULT_OK && uri != null) {
            requireContext().contentResolver.query(uri, arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER), null, null, null)?.use {
                if (it.moveToFirst()) phone?.setTextCursor(it.getString(0))
            }
        } else super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDismiss(dialog: DialogInterface) {
        phone?.let { rideMapViewModel.passengerPhone.value = it.text.toString().filter { c -> c.isDigit() || c == '+' }.ifEmpty { null } }
        super.onDismiss(dialog)
    }

    companion object {
        private const val REQUEST_CONTACT = 1012
    }
}
