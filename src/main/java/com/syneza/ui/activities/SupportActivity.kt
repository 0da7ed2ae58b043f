/*
 * Hosts the archive navigation graph, creating the NavHostFragment only when none is restored. It
 * routes the intent's text to the view model's payload, both in onCreate and on each new intent.
 * The toolbar's search icon navigates to the archive and is shown only while hasArchive is true.
 * An auth-token failure sends the user to authorization.
 */
package com.syneza.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding.ActivitySupportBinding
import com.syneza.ArchiveNavigation
import com.syneza.R
import com.syneza.beans.Errors
import com.syneza.beans.NavigationRout
import com.syneza.utils.showToast
import com.syneza.wm.SupportViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Support chat: its fragments (load, themes, chat, archive) move over the archive navigation graph. */
class SupportActivity : BaseActivity() {

    private val supportViewModel: SupportViewModel by viewModel()
    private lateinit var binding: ActivitySupportBinding

    override fun createContentView(): View {
        binding = ActivitySupportBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned on every create, so a null extra also overwrites any payload the view model
        // held before.
        supportViewModel.payload.value = intent.getStringExtra(EXTRA)
        // After recreation the restored host is reused. commitNow attaches a new host before its
        // navController is used below.
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
            ?: NavHostFragment.create(R.xml.archive_navigation).also {
                supportFragmentManager.beginTransaction().replace(R.id.nav_host_fragment, it)
                    .setPrimaryNavigationFragment(it).commitNow()
            }
        binding.toolbar.getSearchIcon()?.setOnClickListener { host.navController.navigate(ArchiveNavigation.archive()) }
        supportViewModel.hasArchive.observe(this) {
            binding.toolbar.getSearchIcon()?.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        supportViewModel.sendErrorResult.observe(this) { showToast(it) }
        supportViewModel.error.observe(this) { if (it?.code == Errors.FAIL_AUTH_TOKEN) onViewClick(NavigationRout.AUTH, true) }
        supportViewModel.loadFeedbackData()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Unlike onCreate, a new intent without the extra keeps the current payload.
        intent?.getStringExtra(EXTRA)?.let { supportViewModel.payload.value = it }
    }

    companion object {
        fun newIntent(context: Context, message: String?, fromPush: Boolean): Intent =
            Intent(context, SupportActivity::class.java).putExtra(EXTRA, message).putExtra(EXTRA_ADD, fromPush)
    }
}
