package hms

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.huawei.hms.aaid.HmsInstanceId
import com.syneza.R

/** The push token from HMS, for devices without Google's: fetched off the main thread, answered on it with hms = true. */
object HmsTokenProvider {
    /**
     * The callback always runs on the main thread. Its second argument is true only when a token
     * came back, and false when it is null.
     */
    fun requestToken(context: Context, f: (token: String?, hms: Boolean?) -> Unit) {
        val main = Handler(Looper.getMainLooper())
        // A new thread runs for each request, because getToken blocks and must not run on the main
        // thread.
        Thread {
            val token = try {
                HmsInstanceId.getInstance(context).getToken(context.getString(R.string.hms_id), "HCM")
            } catch (e: Exception) {
                null
            }
            main.post { f(token, token != null) }
        }.start()
    }
}
