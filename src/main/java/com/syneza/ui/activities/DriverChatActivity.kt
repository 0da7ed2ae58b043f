/*
 * Hosts the driver chat's navigation graph in a NavHostFragment and hands the order id from the
 * intent to the view model for loading. Without an order id the screen closes at once. Back,
 * whether from the toolbar or the system, goes through handleBack, which opens the main screen
 * first when the chat came from a push.
 */
package com.syneza.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding.DriverChatBinding
import com.syneza.R
import com.syneza.beans.NavigationRout
import com.syneza.wm.DriverChatViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The chat with the driver of an order; from a push its back goes to the main screen. */
class DriverChatActivity : BaseActivity() {

    private val driverChatViewModel: DriverChatViewModel by viewModel()

    override fun createContentView(): View = DriverChatBinding.inflate(layoutInflater).also {
        it.toolbar.getNavIcon()?.setOnClickListener { handleBack() }
    }.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackEvent("driver_chat_screen|screen|screen_appeared")
        // The nav host is added only on a fresh start; after recreation the fragment manager
        // restores it.
        if (savedInstanceState == null) NavHostFragment.create(R.xml.driver_chat_navigation).let {
            supportFragmentManager.beginTransaction().replace(R.id.nav_host_fragment, it).setPrimaryNavigationFragment(it).commitNow()
        }
        intent.getStringExtra(EXTRA)?.let { driverChatViewModel.load(it) } ?: finish()
    }

    override fun handleBack() {
        // fromPush is read from EXTRA_ADD_MORE and defaults to false, so only a push-opened chat
        // routes to MAIN before finishing.
        if (intent.getBooleanExtra(EXTRA_ADD_MORE, false)) onViewClick(NavigationRout.MAIN)
        finish()
    }

    companion object {
        /**
         * A null order makes onCreate finish the screen straight away.
         */
        fun newIntent(context: Context, order: String?, car: String?, fromPush: Boolean): Intent =
            Intent(context, DriverChatActivity::class.java)
                .putExtra(EXTRA, order).putExtra(EXTRA_ADD, car).putExtra(EXTRA_ADD_MORE, fromPush)
    }
}
