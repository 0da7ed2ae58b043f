/*
 * Base for the app's activities, combining three jobs. It binds the location service between
 * onStart and onStop and hands it to subclasses through onServiceSelected; it turns NavigationRout
 * values into intents, most via the class names in SCREENS; and it funnels the results of those
 * launches, including Google Pay ones delivered by AutoResolve, into open hooks subclasses
 * override.
 */
package com.syneza.ui.activities

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.location.LocationManagerCompat
import app.location2.LocationService
import app.location2.LocationServiceLauncher
import androidx.fragment.app.Fragment
import com.google.android.gms.wallet.PaymentData
import com.google.firebase.analytics.FirebaseAnalytics
import cf.ApiClient
import com.syneza.R
import com.syneza.beans.BottomDialog
import com.syneza.ui.fragments.bottom.BottomDialogFragment
import com.syneza.beans.IBaseNavListener
import com.syneza.beans.NavigationRout
import com.syneza.beans.SearchMode
import com.syneza.beans.StatData
import com.syneza.utils.showPaymentErrorDialog
import com.syneza.location.TaxiLocationService
import wallet.AutoResolve
import wallet.PaymentsClient
import wallet.ResultListener
import wallet.WalletApi
import java.io.Serializable
import org.koin.android.ext.android.get

/**
 * Every screen: its content view, analytics, and the router that opens the screen of each
 * [NavigationRout]; results of the screens it opens come back through the hooks below.
 */
abstract class BaseActivity : AppCompatActivity(), IBaseNavListener, ResultListener {

    /**
     * Returning null leaves setting the content view to the subclass; a non-null view is set in
     * onCreate.
     */
    open fun createContentView(): View? = null

    /**
     * Non-null only while bound; cleared on disconnect and in onStop.
     */
    private var boundLocationService: LocationService? = null
    private val locationConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            // A binder of any other type yields null, which is still passed to onServiceSelected.
            boundLocationService = (binder as? TaxiLocationService.LocalBinder)?.service
            onServiceSelected(boundLocationService)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            boundLocationService = null
        }
    }

    /** The bound location service, once connected (see [onServiceSelected]). */
    fun getLocationService(): LocationService? = boundLocationService

    fun isLocationEnabled(): Boolean =
        LocationManagerCompat.isLocationEnabled(getSystemService(LOCATION_SERVICE) as LocationManager)

    open fun onServiceSelected(service: LocationService?) {}

    override fun onStart() {
        super.onStart()
        // Bound on every start with BIND_AUTO_CREATE, which creates the service if it is not
        // running; its class comes from LocationServiceLauncher.
        bindService(Intent(this, LocationServiceLauncher.getServiceClass()), locationConnection, BIND_AUTO_CREATE)
    }

    override fun onStop() {
        unbindService(locationConnection)
        // Cleared by hand because onServiceDisconnected is not called for a deliberate unbind.
        boundLocationService = null
        super.onStop()
    }

    /** The signed-in phone. */
    val phone: String? get() = get<ApiClient>().phone

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subclasses read their views right after super.onCreate, so the content view must be set
        // here first.
        createContentView()?.let { setContentView(it) }
    }

    fun trackEvent(name: String, params: HashMap<String, Any>? = null) {
        val bundle = Bundle()
        params?.forEach { (key, value) -> bundle.putString(key, value.toString()) }
        // Every parameter value becomes a string; pipes in the name become underscores and the
        // name is cut to 40 characters, the Firebase event-name limit, so
        // payment_methods_screen|screen|screen_appeared is logged as
        // payment_methods_screen_screen_screen_app.
        FirebaseAnalytics.getInstance(this).logEvent(name.replace('|', '_').take(40), bundle)
    }

    /**
     * STAT, PHONE, SHARE and the settings routes act directly; BRIDGE and CALCULATE re-enter as
     * SEARCH with a SearchMode; OFFLINE, AUTH and ORDER_INFO start for a result; MAIN clears the
     * task; other routes start their SCREENS entry or do nothing when none exists.
     */
    override fun onViewClick(route: NavigationRout, id: Any?, type: Any?) {
        when (route) {
            NavigationRout.STAT -> (id as? StatData)?.let { trackEvent(it.name, it.value) }
            // ACTION_DIAL opens the dialer with id as the number, without placing the call.
            NavigationRout.PHONE -> startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$id")))
            // Shares id as text, or the app's store link when id is null.
            NavigationRout.SHARE -> startActivity(
                Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, id?.toString() ?: "https://play.google.com/store/apps/details?id=$packageName"), null)
            )
            // The side menu's bridge row does what the home screen's bridge button does; its calculate row starts
            // a route from its destination, whose fares the ride screen calculates.
            NavigationRout.BRIDGE -> onViewClick(NavigationRout.SEARCH, SearchMode.WHERE_FROM_BRIDGE)
            NavigationRout.CALCULATE -> onViewClick(NavigationRout.SEARCH, SearchMode.WHERE_TO)
            NavigationRout.APP_LOC_SETTINGS -> startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            NavigationRout.APP_PERMISSIONS -> startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
            )
            NavigationRout.OFFLINE -> startActivityForResult(OfflineActivity.createIntent(this, false), REQUEST_OFFLINE)
            // The !! holds because AUTH, ORDER_INFO and MAIN all have SCREENS entries.
            NavigationRout.AUTH -> startActivityForResult(screenIntent(route, id, type)!!, REQUEST_AUTH)
            NavigationRout.ORDER_INFO -> startActivityForResult(screenIntent(route, id, type)!!, REQUEST_ORDER_INFO)
            // New task plus clear task drops the whole back stack, so MAIN becomes the only
            // screen.
            NavigationRout.MAIN -> startActivity(
                screenIntent(route, id, type)!!.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            else -> screenIntent(route, id, type)?.let { startActivity(it) }
        }
    }

    /** The screen a route opens, named as the manifest declares it; id and type go along as its extras. */
    fun screenIntent(route: NavigationRout, id: Any? = null, type: Any? = null): Intent? {
        // Routes missing from SCREENS yield null, so the default branch starts nothing.
        val screen = SCREENS[route] ?: return null
        // The class is set by name, so a renamed activity fails only at runtime; an id or type
        // that is not Serializable is dropped silently.
        return Intent().setClassName(this, "com.syneza.ui.activities.$screen").apply {
            (id as? Serializable)?.let { putExtra(EXTRA, it) }
            (type as? Serializable)?.let { putExtra(EXTRA_ADD, it) }
        }
    }

    /** Opens the bottom sheet of [dialog]. */
    fun showBottomDialog(dialog: BottomDialog, additionalInfo: Any? = null, additionalInfo2: Any? = null) {
        BottomDialogFragment.createFragment(dialog, additionalInfo, additionalInfo2).show(supportFragmentManager, dialog.name)
    }

    fun replaceFragment(fragment: Fragment, tag: String?) {
        // Fills R.id.fragment_container, which the subclass layout must contain;
        // commitAllowingStateLoss lets this run after state is saved, at the cost of the change
        // being lost on restore.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment, tag)
            .commitAllowingStateLoss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_AUTH -> onAuthResult(resultCode)
            // REQUEST_OFFLINE goes to the one-argument onActivityResult overload, not this one.
            REQUEST_OFFLINE -> onActivityResult(resultCode)
            REQUEST_ORDER_INFO -> onOrderInfoResult(resultCode)
            // Google Pay: paid, cancelled (no code) or failed with the status code the resolver put in.
            REQUEST_GOOGLE_PAY -> when (resultCode) {
                RESULT_OK -> PaymentData.getFromIntent(data)?.let { onGooglePayResult(it) }
                // A cancel passes null; any other code passes the intent's status extra,
                // defaulting to 8.
                RESULT_CANCELED -> showPaymentError(null)
                else -> showPaymentError(data?.getIntExtra(AutoResolve.EXTRA_STATUS, 8))
            }
        }
    }

    /** The Google Pay client; its payments come back under [REQUEST_GOOGLE_PAY]. */
    val paymentsClient: PaymentsClient by lazy {
        // Created on first use, against the test wallet environment.
        PaymentsClient(this, WalletApi.Options.Builder().setEnvironment(WalletApi.ENVIRONMENT_TEST).build())
    }

    /** A payment resolved by [AutoResolve] comes back as the result of its request. */
    override fun deliverResult(data: Intent) =
        onActivityResult(data.getIntExtra(AutoResolve.EXTRA_REQUEST, 0), data.getIntExtra(AutoResolve.EXTRA_RESULT, RESULT_CANCELED), data)

    open fun onGooglePayResult(paymentData: PaymentData) {}

    /**
     * The default ignores code and always shows the same Google Pay error text.
     */
    open fun showPaymentError(code: Int?) = showPaymentErrorDialog(getString(R.string.payment_error_google))

    open fun onAuthResult(resultCode: Int) {}

    open fun onActivityResult(resultCode: Int) {}

    open fun onOrderInfoResult(resultCode: Int) {}

    open fun saveProfileChanges() {}

    /**
     * Overrides decide whether to go back; calling super here performs the normal back action.
     */
    open fun handleBack() {
        super.onBackPressed()
    }

    override fun onBackPressed() = handleBack()

    companion object {
        const val EXTRA = "arguments.extra"
        const val EXTRA_ADD = "arguments.extra.add"
        const val EXTRA_ADD_MORE = "arguments.extra.add.more"
        // Request codes for startActivityForResult; onActivityResult dispatches on them, so they
        // must stay distinct.
        const val REQUEST_AUTH = 1005
        const val REQUEST_OFFLINE = 1007
        const val REQUEST_ORDER_INFO = 1009
        const val REQUEST_GOOGLE_PAY = 1011


        // Several routes map to the same TariffActivity or WebViewActivity class, and screenIntent
        // does not put the route itself into the intent.
        private val SCREENS = mapOf(
            NavigationRout.AUTH to "AuthActivity", NavigationRout.MAIN to "MainActivity",
            NavigationRout.CONTRACT to "ContractActivity", NavigationRout.DRIVER to "DriverActivity",
            NavigationRout.EDIT to "MapEditActivity", NavigationRout.FARE_EXTERNAL to "ExternalRideActivity",
            NavigationRout.FARES to "TariffActivity", NavigationRout.INFO_FARES to "TariffActivity",
            NavigationRout.FAVORITES to "FavoritesActivity", NavigationRout.HISTORY to "HistoryActivity",
            NavigationRout.INFO to "InfoActivity", NavigationRout.ORDER to "OrderActivity",
            NavigationRout.ORDER_INFO to "OrderInfoActivity", NavigationRout.PERSON to "PersonInfoActivity",
            NavigationRout.PROMO to "PromoActivity", NavigationRout.PAYMENT to "CardsActivity", NavigationRout.RIDE to "MapRideActivity",
            NavigationRout.SEARCH to "SearchActivity", NavigationRout.SETTINGS to "SettingsActivity",
            NavigationRout.SETTINGS_NIGHT to "SettingsNightActivity", NavigationRout.SUPPORT to "SupportActivity",
            NavigationRout.INFO_TERMS to "WebViewActivity", NavigationRout.INFO_POLICY to "WebViewActivity",
            NavigationRout.INFO_BRIDGE to "WebViewActivity", NavigationRout.INFO_PAYMENT to "WebViewActivity"
        )
    }
}
