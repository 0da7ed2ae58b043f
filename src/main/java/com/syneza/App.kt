/*
 * Sets up the process: loads the session preferences, applies the stored night mode, then starts
 * Firebase, the metrics library and Koin with appModule. The companion answers from the same
 * session preferences whose phone and token keys ApiClientImpl writes: registered means a phone is
 * stored, authorized a token, and a pending login is a phone without a token.
 */
package com.syneza

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.MutableLiveData
import com.google.firebase.FirebaseApp
import com.syneza.di.appModule
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import com.syneza.repo.TaxiRepository
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.workmanager.koin.workManagerFactory
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // The client's session (phone, token): empty while nobody has signed in.
        accounts = getSharedPreferences("session", Context.MODE_PRIVATE)
        // The night mode stored by SettingsNightActivity (0 system, 1 dark, 2 light) holds from the start.
        AppCompatDelegate.setDefaultNightMode(when (getSharedPreferences("settings", Context.MODE_PRIVATE).getInt("night.mode", 0)) {
            1 -> AppCompatDelegate.MODE_NIGHT_YES
            2 -> AppCompatDelegate.MODE_NIGHT_NO
            else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        })
        FirebaseApp.initializeApp(this)
        YandexMetrica.activate(this, YandexMetricaConfig.newConfigBuilder(getString(R.string.metrica_api_key))
            .withStatisticsSending(resources.getBoolean(R.bool.metrica_statistics)).build())
        startKoin {
            androidContext(this@App)
            workManagerFactory()
            modules(appModule)
        }
    }

    companion object {
        /**
         * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var accounts: SharedPreferences

        val loading = MutableLiveData(false)

        @JvmStatic
        fun isRegistered() = accounts.getString("phone", null) != null

        @JvmStatic
        fun isAuthorized() = accounts.getString("token", null) != null

        @JvmStatic
        fun isLoginPending() = isRegistered() && !isAuthorized()

        /**
         * Reads TaxiRepository from Koin, so it works only after startKoin has run in onCreate.
         */
        @JvmStatic
        fun isOrderActive() = GlobalContext.get().get<TaxiRepository>().getOrderState() != null

        /**
         * postValue may be called from any thread; observers get the value later on the main
         * thread, and of several posts before then only the last is delivered.
         */
        @JvmStatic
        fun setLoading(value: Boolean) = loading.postValue(value)
    }
}
