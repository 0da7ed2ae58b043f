/*
 * Shows one web page whose address arrives as an intent extra. createIntent stores the link under
 * the key that onCreate reads back. onCreate then sets the toolbar title from the link, turns on
 * JavaScript and DOM storage, and installs a client that explains certificate errors in a dialog
 * before loading the page. Nothing is loaded when the extra is absent.
 */
package com.syneza.ui.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import com.syneza.R
import com.syneza.utils.getPageTitle
import com.syneza.utils.showAlertDialog
import com.syneza.wm.ProfileViewModel
import app.ui.binding.WebViewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class WebViewActivity : BaseActivity() {

    companion object IntentFactory {
        /**
         * The extra key here must match the one read in onCreate, or the activity receives a null
         * link.
         */
        fun createIntent(context: Context, link: String): Intent {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("arguments.extra", link)
            return intent
        }
    }

    private val webViewViewModel: ProfileViewModel by viewModel()
    private lateinit var binding: WebViewBinding

    override fun createContentView(): View {
        // binding is lateinit and assigned only here, so this must have run before onCreate reads
        // it, or the access throws.
        binding = WebViewBinding.inflate(layoutInflater)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null when the activity was started without the extra, and the safe call then
        // leaves the title null.
        val link = intent?.getStringExtra("arguments.extra")
        binding.toolbar.setTitle(link?.getPageTitle(this@WebViewActivity))

        if (link != null) {
            binding.webView.webViewClient = WebViewClient()

            binding.webView.settings.javaScriptEnabled = true
            binding.webView.settings.domStorageEnabled = true
            binding.webView.webViewClient = object : WebViewClient() {
                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    // Refuse the connection and tell the user why the page could not be loaded
                    super.onReceivedSslError(view, handler, error)
                    // Each known primary error picks its own message. An expired certificate, for
                    // example, gives ssl_error_expired, while SSL_INVALID and any unlisted code
                    // share the general text.
                    val message = when (error?.primaryError) {
                        SslError.SSL_UNTRUSTED -> getString(R.string.ssl_error_untrusted)
                        SslError.SSL_EXPIRED -> getString(R.string.ssl_error_expired)
                        SslError.SSL_IDMISMATCH -> getString(R.string.ssl_error_host)
                        SslError.SSL_NOTYETVALID -> getString(R.string.ssl_error_invalid)
                        SslError.SSL_DATE_INVALID -> getString(R.string.ssl_error_date_invalid)
                        SslError.SSL_INVALID -> getString(R.string.ssl_error_general)
                        else -> getString(R.string.ssl_error_general)
                    }
                    // Because the default handler has already cancelled the request, neither
                    // button resumes loading. The positive button closes only the dialog, and the
                    // negative one finishes the activity.
                    showAlertDialog(this@WebViewActivity,
                        title = getString(R.string.ssl_error_title),
                        message = message,
                        positiveText = getString(R.string.btn_next),
                        negativeText = getString(R.string.btn_decline),
                        positiveClick = DialogInterface.OnClickListener { dialog, which ->
                            dialog.dismiss()
                        },
                        negativeClick = DialogInterface.OnClickListener { dialog, which ->
                            finish()
                        })
                }
            }
            // The page loads only after the SSL client and settings above are in place, so the
            // first request already uses them.
            binding.webView.loadUrl(link)
        }
    }
}
