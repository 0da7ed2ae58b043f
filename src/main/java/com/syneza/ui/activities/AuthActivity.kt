/*
 * Runs the sign-in screen by swapping fragments as the view model publishes registration steps,
 * starting with the phone step. On PROCEED it logs an analytics event, enqueues the background
 * auth work and navigates to the main route. The companion builds the launching intent and can
 * clear the existing task.
 */
package com.syneza.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.syneza.beans.NavigationRout
import com.syneza.beans.RegistrationStep
import com.syneza.repo.workers.AuthWorker
import com.syneza.ui.fragments.ConfirmationFragment
import com.syneza.ui.fragments.RegistrationFragment
import com.syneza.utils.dismissDialogs
import com.syneza.wm.AuthViewModel
import app.ui.binding.ActivityAuthBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class AuthActivity : BaseActivity() {

    private val authViewModel: AuthViewModel by viewModel()

    private lateinit var binding: ActivityAuthBinding

    /**
     * The binding is assigned here as a side effect, so it can only be used after this method has
     * run.
     */
    override fun createContentView(): View {
        return ActivityAuthBinding
            .inflate(layoutInflater)
            .also { layout -> binding = layout }
            .root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        trackEvent("auth_screen|screen|screen_appeared")

        // CODE, BANNED and BLOCKED all show ConfirmationFragment under one tag, and only the
        // argument they pass differs. BANNED passes the view model's time as time, while BLOCKED
        // passes it as blockedTime.
        authViewModel.registrationStep.observe(this) { step ->
            when (step) {
                RegistrationStep.PHONE -> replaceFragment(RegistrationFragment.newInstance(), null)
                RegistrationStep.CODE -> replaceFragment(ConfirmationFragment.newInstance(), ConfirmationFragment.TAG)
                RegistrationStep.BANNED -> replaceFragment(ConfirmationFragment.newInstance(time = authViewModel.time), ConfirmationFragment.TAG)
                RegistrationStep.BLOCKED -> replaceFragment(
                    ConfirmationFragment.newInstance(blockedTime = authViewModel.time),
                    ConfirmationFragment.TAG
                )
                RegistrationStep.PROCEED -> {
                    trackEvent("code_validation_screen|sms_code|code_confirmed")

                    // The auth work is enqueued before navigation, so it is already scheduled when
                    // the main screen opens.
                    AuthWorker.enqueue(this)

                    onViewClick(NavigationRout.MAIN)
                }
            }
        }

        // This starts the flow by requesting the phone step, which the observer above shows as
        // RegistrationFragment.
        authViewModel.showPhone()
    }

    override fun onUserLeaveHint() {
        // Open dialogs are dismissed when the user leaves the screen, for example by pressing
        // Home.
        dismissDialogs()

        super.onUserLeaveHint()
    }

    companion object IntentFactory {
        fun createIntent(context: Context, drop: Boolean = false): Intent {
            return Intent(context, AuthActivity::class.java).apply {
                if (drop) {
                    // With drop set to true, the auth screen starts a fresh task and every
                    // activity beneath it is removed.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
            }
        }
    }
}
