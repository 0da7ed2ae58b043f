/*
 * Observes the view model's start decision and finishes after handling each value. AUTH and MAIN
 * go through onViewClick, while LOCK starts the lock screen by class name in a cleared task. Only
 * the MAIN path forwards the notification extras.
 */
package com.syneza.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.ui.binding.SplashBinding
import com.syneza.beans.NavigationRout
import com.syneza.wm.SplashViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The launcher: opens the screen the session leads to, then the one a notification's extras name. */
class SplashActivity : BaseActivity() {

    private val splashViewModel: SplashViewModel by viewModel()

    override fun createContentView(): View = SplashBinding.inflate(layoutInflater).root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        splashViewModel.start().observe(this) { start ->
            when (start) {
                SplashViewModel.Start.AUTH -> onViewClick(NavigationRout.AUTH)
                SplashViewModel.Start.LOCK -> startActivity(
                    Intent().setClassName(this, "com.syneza.ui.activities.LockActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                )
                else -> {
                    onViewClick(NavigationRout.MAIN)
                    forwardPush()
                }
            }
            finish()
        }
    }

    private fun forwardPush() {
        // The order id may be null and is passed on to the chat as it is.
        val order = intent.getStringExtra(EXTRA)
        val car = intent.getStringExtra(EXTRA_ADD)
        val message = intent.getStringExtra(EXTRA_ADD_MORE)
        // A support message takes precedence over a driver chat when both extras are set. With
        // neither extra, nothing more opens.
        when {
            message != null -> onViewClick(NavigationRout.SUPPORT, message)
            car != null -> startActivity(DriverChatActivity.newIntent(this, order, car, false))
        }
    }
}
