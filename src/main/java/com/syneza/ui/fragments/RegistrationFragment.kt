/*
 * The number field is filled from the shared AuthViewModel, so coming back to this step keeps the
 * number. Next switches the button to progress mode and sends the typed number together with the
 * host's location service. Any non-null error puts the button back into text mode. USER_BLOCKED
 * moves the shared registration step to BLOCKED, and any other code shows a snackbar with the
 * error text or a generic message.
 */
package com.syneza.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.RegistrationFragmentBinding
import com.syneza.R
import com.syneza.beans.Errors
import com.syneza.beans.RegistrationStep
import com.syneza.ui.activities.BaseActivity
import com.syneza.ui.widgets.TaxiButton
import com.syneza.utils.makeErrorSnackbar
import com.syneza.wm.AuthViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/** The phone step: sends the number for an SMS code; a blocked number goes on to the lock step. */
class RegistrationFragment : BaseFragment() {

    private val authViewModel: AuthViewModel by sharedViewModel()

    private lateinit var binding: RegistrationFragmentBinding

    override fun getInitView(inflater: LayoutInflater, container: ViewGroup?): View =
        RegistrationFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.phone.setText(authViewModel.phone)
        binding.nextButton.setOnClickListener {
            binding.nextButton.setMode(TaxiButton.MODE_PROGRESS)
            // A host that isn't a BaseActivity passes null as the location service.
            authViewModel.sendPhone(binding.phone.text.toString(), (activity as? BaseActivity)?.getLocationService())
        }
        // Null errors are skipped, so clearing the model's error doesn't reset the button.
        authViewModel.error.observe(viewLifecycleOwner) { error ->
            if (error == null) return@observe
            binding.nextButton.setMode(TaxiButton.MODE_TEXT)
            if (error.code == Errors.USER_BLOCKED) authViewModel.registrationStep.value = RegistrationStep.BLOCKED
            else binding.snackRoot.makeErrorSnackbar(error.text ?: getString(R.string.error_unknown_none))
        }
    }

    companion object {
        fun newInstance() = RegistrationFragment()
    }
}
