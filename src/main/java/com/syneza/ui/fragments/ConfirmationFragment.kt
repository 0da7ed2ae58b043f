/*
 * The fragment shares AuthViewModel with its host. It shows the phone, sends a four-character
 * entry to checkAuth and watches the model's error stream. Each error hides the progress, then
 * starts a ban countdown, switches the registration step to BLOCKED or shows a snackbar. The
 * arguments from newInstance decide how the screen starts: a blocked time opens the lock activity
 * and skips all setup, otherwise a time with digits starts the ban at once. The single countdown
 * is cancelled before every restart and when the view goes.
 */
package com.syneza.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import app.ui.binding.ConfirmationBinding
import com.syneza.R
import com.syneza.beans.Errors
import com.syneza.beans.RegistrationStep
import com.syneza.ui.activities.BaseActivity
import com.syneza.ui.activities.LockActivity
import com.syneza.utils.makeErrorSnackbar
import com.syneza.wm.AuthViewModel
import java.util.concurrent.TimeUnit

/** The SMS code step: typed or filled in from the SMS; a ban shows its countdown, a block opens the lock screen. */
class ConfirmationFragment : BaseFragment() {

    /**
     * Built on first access and cast to AuthViewModel; the first access is in onViewCreated, after
     * the blocked-time check.
     */
    private val authViewModel by lazy { ConfirmationFragmentSpecialInlinedSharedViewModelDefaultClosure(this, null, null)() as AuthViewModel }

    private lateinit var binding: ConfirmationBinding

    var banedTime: TextView? = null

    /**
     * Holding the countdown here lets startBan and onDestroyView cancel the running one, so no
     * more than one runs at a time.
     */
    private var timer: ConfirmationFragmentStartBanClosure3? = null

    /**
     * The code cells are the AppCompatEditText children of binding.code, in layout order, and
     * other child views are skipped; each call builds a fresh lazy sequence.
     */
    private fun fields() = binding.code.children.filterIsInstance<AppCompatEditText>()

    override fun getInitView(inflater: LayoutInflater, container: ViewGroup?): View =
        ConfirmationBinding.inflate(inflater, container, false).also { binding = it; banedTime = it.bannedTime }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With a blocked time the lock activity opens and the method returns before any listener
        // or observer is set, so this view gets no behaviour.
        arguments?.getString(ARG_BLOCKED_TIME)?.let {
            startActivity(LockActivity.createIntent(requireContext(), true))
            return
        }
        binding.sentPhone.text = authViewModel.phone
        binding.repeat.listener = ConfirmationFragmentOnViewCreatedClosure9()
        // Resend starts disabled and is disabled again on each click before the request goes out,
        // so extra taps send nothing until it is enabled again.
        binding.repeat.isEnabled = false
        binding.repeat.setOnClickListener {
            binding.repeat.isEnabled = false
            authViewModel.resendPhone((activity as? BaseActivity)?.getLocationService())
        }
        // Auth starts whenever the text becomes exactly four characters long, whether it is typed
        // or filled in from the SMS below.
        binding.code1.doAfterTextChanged { if (it?.length == 4) startAuth(it.toString()) }
        // An SMS event whose code is null is ignored.
        authViewModel.autoCode.observe(viewLifecycleOwner) { event -> event.code?.let { binding.code1.setText(it) } }
        // Null errors are skipped, so clearing the model's error changes nothing on screen.
        authViewModel.error.observe(viewLifecycleOwner) { error ->
            if (error == null) return@observe
            binding.progress.isVisible = false
            fields().filter(ConfirmationFragmentOnViewCreatedClosure7x1).forEach(ConfirmationFragmentOnViewCreatedClosure7x2)
            fields().filter(ConfirmationFragmentOnViewCreatedClosure7x3).forEach(ConfirmationFragmentOnViewCreatedClosure7x4)
            // USER_BANNED hands the error text to startBan, which reads its digits as minutes.
            // USER_BLOCKED first stores the text as the time (empty when null) and only then
            // switches the step, so the step's observers find the time already set.
            when (error.code) {
                Errors.USER_BANNED -> startBan(error.text)
                Errors.USER_BLOCKED -> {
                    authViewModel.time = error.text ?: ""
                    authViewModel.registrationStep.value = RegistrationStep.BLOCKED
                }
                else -> binding.snackRoot.makeErrorSnackbar(error.text ?: getString(R.string.error_unknown_none))
            }
        }
        // Runs on every view creation: with no time argument, or one without digits, it only shows
        // the normal code entry.
        startBan(arguments?.getString(ARG_TIME))
    }

    private fun startAuth(code: String) {
        fields().filter(ConfirmationFragmentStartAuthClosure).forEach(ConfirmationFragmentStartAuthClosure2)
        binding.progress.isVisible = true
        authViewModel.checkAuth(code)
    }

    /** Shows the ban with its countdown for a time such as "10 мин", or the code entry for null. */
    fun startBan(time: String?) {
        timer?.cancel()
        // Only the digits count: "10 мин" gives 10, which becomes 600000 ms for the timer. Null,
        // empty or digit-free text gives null and shows the normal entry.
        val minutes = time?.filter { it.isDigit() }?.toLongOrNull()
        binding.bannedWrapper.isVisible = minutes != null
        binding.normalWrapper.isVisible = minutes == null
        if (minutes != null) {
            fields().filter(ConfirmationFragmentStartBanClosure).forEach(ConfirmationFragmentStartBanClosure2)
            timer = ConfirmationFragmentStartBanClosure3(TimeUnit.MINUTES.toMillis(minutes), this).apply { start() }
        }
    }

    override fun onDestroyView() {
        // Cancelled before the view is torn down so the countdown doesn't outlive the binding.
        timer?.cancel()
        super.onDestroyView()
    }

    companion object {
        const val TAG = "ConfirmationFragment"
        private const val ARG_TIME = "time"
        private const val ARG_BLOCKED_TIME = "blocked_time"

        /**
         * Both keys are written even when the values are null, and onViewCreated reads them back
         * as null.
         */
        fun newInstance(time: String? = null, blockedTime: String? = null) = ConfirmationFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TIME, time)
                putString(ARG_BLOCKED_TIME, blockedTime)
            }
        }
    }
}
