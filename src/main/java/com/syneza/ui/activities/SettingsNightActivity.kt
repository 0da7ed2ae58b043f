/*
 * Lets the user pick the app's night mode: follow the system, always dark or always light.
 * Clicking an option stores a code (0, 1 or 2) through the view model, moves the visible check
 * icon, applies the matching AppCompatDelegate mode and recreates the activity. onResume reads the
 * stored code back, so the icons match it whenever the screen returns.
 */
package com.syneza.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import app.ui.binding.SettingsNightBinding
import com.syneza.wm.HomeViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsNightActivity : BaseActivity() {

    private val settingsViewModel: HomeViewModel by viewModel()
    /**
     * Set in createContentView; the click listeners and onResume read it, and reading a lateinit
     * before it is inflated throws.
     */
    private lateinit var binding: SettingsNightBinding

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, SettingsNightActivity::class.java)
        }
    }

    override fun createContentView(): View {
        binding = SettingsNightBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackEvent("settings_night_screen|screen|screen_appeared")

        // All three options follow the same order. The code is persisted before recreate(), so the
        // recreated activity's onResume reads the new value rather than the old one.
        binding.textSystem.setOnClickListener {
            settingsViewModel.setMode(0)
            updateModeIndicators(0)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            recreate()
        }
        binding.textEnable.setOnClickListener {
            settingsViewModel.setMode(1)
            updateModeIndicators(1)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            recreate()
        }
        binding.textDisable.setOnClickListener {
            settingsViewModel.setMode(2)
            updateModeIndicators(2)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            recreate()
        }
    }

    override fun onResume() {
        super.onResume()
        val currentMode = settingsViewModel.getMode()
        updateModeIndicators(currentMode)
    }

    /**
     * Shows exactly one of the three icons, for example 1 makes only iconEnable visible. A code
     * outside 0 to 2 matches no branch and leaves every icon as it was.
     */
    private fun updateModeIndicators(mode: Int) {
        when (mode) {
            0 -> { // System
                binding.iconSystem.visibility = View.VISIBLE
                binding.iconEnable.visibility = View.INVISIBLE
                binding.iconDisable.visibility = View.INVISIBLE
            }
            1 -> { // Dark
                binding.iconSystem.visibility = View.INVISIBLE
                binding.iconEnable.visibility = View.VISIBLE
                binding.iconDisable.visibility = View.INVISIBLE
            }
            2 -> { // Light
                binding.iconSystem.visibility = View.INVISIBLE
                binding.iconEnable.visibility = View.INVISIBLE
                binding.iconDisable.visibility = View.VISIBLE
            }
        }
    }

    override fun handleBack() {
        super.onBackPressed()
    }
}
