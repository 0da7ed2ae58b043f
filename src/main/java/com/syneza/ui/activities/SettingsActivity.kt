/*
 * Runs the settings screen: a night-mode row opens its own route, and a switch toggles
 * auto-dialing for the loaded user. Each switch change is tracked and marks the screen as edited.
 * A back press goes through saveProfileChanges, which queues a ProfileWorker update only after an
 * edit, then closes the screen.
 */
package com.syneza.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton

import androidx.appcompat.widget.SwitchCompat

import com.syneza.R
import com.syneza.beans.NavigationRout
import com.syneza.beans.User
import com.syneza.repo.workers.ProfileWorker
import com.syneza.wm.HomeViewModel

import app.ui.binding.SettingsBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsActivity : BaseActivity() {

    private val settingsViewModel: HomeViewModel by viewModel()

    companion object {
        fun createIntent(context: Context) = Intent(context, SettingsActivity::class.java)
    }

    /**
     * Only the dialing switch listener sets this, and nothing resets it, so toggling on and back
     * off still counts as an edit.
     */
    private var edited = false
    lateinit var binding: SettingsBinding

    override fun createContentView(): View {
        binding = SettingsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackEvent("settings_screen|screen|screen_appeared")

        val nightModeWrapper = findViewById<View?>(R.id.night_mode_wrapper)
        val personPush = findViewById<SwitchCompat?>(R.id.person_push)
        nightModeWrapper?.setOnClickListener { onNightModeClick(this, it) }
        settingsViewModel
            .getUserLiveData()
            ?.observe(this) { user ->
                bindDialingSwitch(personPush, this, user)
            }
    }

    override fun onResume() {
        super.onResume()
        // Night mode setting: 0 follows the system, 1 is forced on, 2 is forced off
        when (settingsViewModel.getMode()) {
            0 ->
                binding.modeNight.text = getString(R.string.person_info_night_hint_by_system)

            1 ->
                binding.modeNight.text = getString(R.string.person_info_night_hint_by_force_enable_state)

            2 ->
                binding.modeNight.text = getString(R.string.person_info_night_hint_by_force_disable_state)
        }
    }

    private fun onNightModeClick(activity: SettingsActivity, it: View) {
        activity.onViewClick(NavigationRout.SETTINGS_NIGHT)
    }

    private fun bindDialingSwitch(
        personPush: SwitchCompat?,
        activity: SettingsActivity,
        user: User?) {
        // Until a user arrives, the switch keeps its layout default and has no listener.
        user ?: return
        // On the first emission the state is set before any listener exists, so loading is not
        // recorded as an edit.
        personPush?.isChecked = !user.dialingDisabled
        personPush?.setOnCheckedChangeListener { switch, isChecked ->
            onDialingSwitchChanged(activity, switch, isChecked)
        }
    }

    private fun onDialingSwitchChanged(
        activity: SettingsActivity,
        switch: CompoundButton,
        isChecked: Boolean) {
        val state = if (isChecked) "switched_on" else "switched_off"
        trackEvent("settings_screen|auto_dial|${state}")
        edited = true
    }

    override fun saveProfileChanges() {
        if (edited) {
            val user: User? = settingsViewModel
                .getUserLiveData()
                ?.value

            // Name, mail and gratuity come from the cached user and are null if none has loaded;
            // the dialing value comes from the switch itself.
            ProfileWorker.startProfileUpdate(
                this,
                user?.name,
                user?.mail,
                user?.gratuity,
                dialingEnabled = findViewById<SwitchCompat>(R.id.person_push).isChecked
            )
        }
        // This runs whether or not anything was saved, so saving also closes the screen.
        super.onBackPressed()
    }

    /**
     * The with block only turns the call into Unit.
     */
    override fun onBackPressed() = with(saveProfileChanges()) { Unit }
}
