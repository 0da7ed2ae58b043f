/*
 * Lets the user apply for a business contract: on a fresh start the phone is prefilled from the
 * repository, and the name is prefilled from the user once it arrives. The service phone from the
 * contacts is shown as a dialable link, and the form is sent through contractViewModel.sendApply.
 * The view model's status drives the send button, showing progress while the request runs. On
 * SUCCESS a dialog closes the screen, and any error restores the button and shows the failure
 * dialog.
 */
package com.syneza.ui.activities

import android.os.Bundle
import android.view.View
import app.ui.binding.ContractInfoBinding
import com.syneza.beans.ContactType
import com.syneza.beans.NavigationRout
import com.syneza.beans.Status
import com.syneza.ui.widgets.TaxiButton
import com.syneza.utils.showContractDialog
import com.syneza.wm.ContractViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** An application for a business contract: the user's name and phone go to the service, which calls back. */
class ContractActivity : BaseActivity() {

    private val contractViewModel: ContractViewModel by viewModel()
    private lateinit var binding: ContractInfoBinding

    override fun createContentView(): View {
        binding = ContractInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The phone is prefilled only on a fresh start, so text restored with the view after
        // recreation is kept.
        if (savedInstanceState == null) binding.personPhone.setText(contractViewModel.repository.getPhone())
        // The name is filled only while the field is empty, so a later user update never
        // overwrites what was typed.
        contractViewModel.fetchUser()?.observe(this) { user ->
            if (binding.personName.text.isNullOrEmpty()) binding.personName.setText(user?.name)
        }
        contractViewModel.fetchContacts()?.observe(this) { contacts ->
            val phone = contacts?.firstOrNull { it.type == ContactType.SERVICE_PHONE }?.contacts?.firstOrNull()
            // phone is null when there is no SERVICE_PHONE contact or it has no number; a tap then
            // does nothing.
            binding.corporatePhone.text = phone
            binding.corporatePhone.setOnClickListener { phone?.let { onViewClick(NavigationRout.PHONE, it) } }
        }
        binding.btnSend.setOnClickListener {
            val phone = binding.personPhone.text?.toString()?.trim()
            // An empty or blank phone sends nothing. The name may be null, and the mail is null
            // until the user LiveData holds a value.
            if (phone.isNullOrEmpty()) return@setOnClickListener
            contractViewModel.sendApply(phone, binding.personName.text?.toString()?.trim(), contractViewModel.fetchUser()?.value?.mail)
        }
        contractViewModel.status.observe(this) {
            // Any status other than RUNNING, null included, puts the button back in text mode.
            binding.btnSend.setMode(if (it?.status == Status.RUNNING) TaxiButton.MODE_PROGRESS else TaxiButton.MODE_TEXT)
            if (it?.status == Status.SUCCESS) showContractDialog(true) { finish() }
        }
        contractViewModel.error.observe(this) {
            binding.btnSend.setMode(TaxiButton.MODE_TEXT)
            showContractDialog(false)
        }
    }
}
