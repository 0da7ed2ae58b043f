/*
 * Observes a connectivity LiveData and records its last value, finishing with RESULT_OK as soon as
 * a true value arrives. The retry button closes only when that recorded value is true. The
 * companion builds the launching Intent.
 */
package com.syneza.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.ui.binding.OfflineBinding
import com.syneza.ui.misc.ConnectionLiveData

/** Shown while the device is offline; closes with RESULT_OK once a network is back. */
class OfflineActivity : BaseActivity() {

    private lateinit var binding: OfflineBinding

    /**
     * The last value from ConnectionLiveData. A null value counts as not connected, so the retry
     * button does nothing until true arrives.
     */
    private var connected = false

    override fun createContentView(): View = OfflineBinding.inflate(layoutInflater).also { binding = it }.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ConnectionLiveData(this).observe(this) {
            connected = it == true
            if (connected) close()
        }
        binding.btnTry.setOnClickListener { if (connected) close() }
    }

    private fun close() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object IntentFactory {
        fun createIntent(context: Context, drop: Boolean = false): Intent =
            Intent(context, OfflineActivity::class.java).apply {
                // With drop set, the screen starts a new task and clears the existing one, so
                // nothing is left beneath it to go back to.
                if (drop) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
    }
}
