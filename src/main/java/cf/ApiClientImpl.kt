package cf

import android.content.Context
import com.google.gson.Gson
import com.syneza.R
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Keeps the session in preferences and sends its token with every call. The base URL is the
 * api_base_url setting; the system property api.url overrides it (tests and runs on a JVM host).
 */
class ApiClientImpl(
    context: Context,
    gson: Gson,
    baseUrl: String = System.getProperty("api.url") ?: context.getString(R.string.api_base_url)
) : ApiClient {

    /**
     * This is the same file and keys (token, phone) that App.accounts reads, so both always see
     * the same session.
     */
    private val prefs = context.getSharedPreferences("session", Context.MODE_PRIVATE)

    private val retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder()
            // The token is read on every request, so a newly set token applies to the next call.
            // With no token, the request goes out without Authorization.
            getToken()?.let { request.header("Authorization", "Bearer $it") }
            chain.proceed(request.build())
        }.build())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        .build()

    override fun getToken(): String? = prefs.getString("token", null)

    /**
     * apply writes to disk later, but getToken sees the new value at once.
     */
    override fun setToken(token: String?) = prefs.edit().putString("token", token).apply()

    override fun getPhone(): String? = prefs.getString("phone", null)

    override fun setPhone(phone: String?) = prefs.edit().putString("phone", phone).apply()

    override fun <T> createService(service: Class<T>): T = retrofit.create(service)
}
