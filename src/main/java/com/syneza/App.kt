package com.syneza

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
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
        lateinit var accounts: SharedPreferences

        val loading = MutableLiveData(false)

        @JvmStatic
        fun isRegistered() = accounts.getString("phone", null) != null

        @JvmStatic
        fun isAuthorized() = accounts.getString("token", null) != null

        @JvmStatic
        fun isLoginPending() = isRegistered() && !isAuthorized()

        @JvmStatic
        fun isOrderActive() = GlobalContext.get().get<TaxiRepository>().getOrderState() != null

        @JvmStatic
        fun setLoading(value: Boolean) = loading.postValue(value)
    }
}
