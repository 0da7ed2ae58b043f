package com.syneza.wm

import android.content.Context
import androidx.lifecycle.LiveData
import com.syneza.beans.User
import com.syneza.repo.TaxiRepository

/**
 * The settings reached from the home menu: the user, and the night mode (0 follows the system,
 * 1 dark, 2 light) kept across starts.
 */
class HomeViewModel(repository: TaxiRepository) : BaseViewModel(repository) {

    private val prefs = repository.context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    fun getUserLiveData(): LiveData<User>? = fetchUser()

    /**
     * When no value has been saved, 0 (follow the system) is used.
     */
    fun getMode(): Int = prefs.getInt(NIGHT_MODE, 0)

    /**
     * apply() writes in the background, yet getMode sees the new value at once.
     */
    fun setMode(mode: Int) = prefs.edit().putInt(NIGHT_MODE, mode).apply()

    companion object {
        private const val NIGHT_MODE = "night.mode"
    }
}
