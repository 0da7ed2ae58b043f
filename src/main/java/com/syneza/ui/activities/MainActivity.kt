/*
 * The home screen. The map and side-menu fragments are added once, the panel's tap targets and
 * buttons are wired, and the view model's LiveData then drives the panel. That includes the
 * draft's start and end lines, a spinner while a network call runs, and the location button's
 * checked state. It also covers the tariff list, whose observer gets the views that render
 * switches on and off. Location problems are caught in three places, the permission answer, the
 * location service's reasons and the check in onResume, and all of them go through showImpossible.
 * A flexible in-app update is requested at start, and a finished download, whether heard by
 * installListener or found in onResume, shows the restart banner.
 */
package com.syneza.ui.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import app.appupdate.AppUpdateManagerImpl
import app.location2.LocationService
import app.ui.binding.MainActivityBinding
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.syneza.R
import com.syneza.beans.BottomDialog
import com.syneza.beans.LocationReason
import com.syneza.beans.Status
import com.syneza.beans.getEndAddressLine
import com.syneza.beans.getStartAddressLine
import com.syneza.ui.fragments.ImpossibleDialog
import com.syneza.ui.fragments.MainMapBoxFragment
import com.syneza.ui.fragments.NavigationMenuFragment
import com.syneza.ui.widgets.BridgeButton
import com.syneza.ui.widgets.FromAddressView
import com.syneza.ui.widgets.LocationButton
import com.syneza.ui.widgets.PhoneButton
import com.syneza.wm.MainViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The home screen: the map (MainMapBoxFragment) with the pickup under the centre pin, the where-from
 * and where-to panel, the side menu (NavigationMenuFragment), and the in-app update's prompt.
 */
class MainActivity : BaseActivity() {

    lateinit var binding: MainActivityBinding
    /**
     * appUpdateManager is kept so onResume can query the install state and onDestroy can
     * unregister installListener.
     */
    var appUpdateManager: AppUpdateManager? = null
    private val mainViewModel: MainViewModel by viewModel()
    /**
     * installListener fires on every install state change, but only DOWNLOADED shows the banner.
     */
    private val installListener = InstallStateUpdatedListener {
        if (it.installStatus() == InstallStatus.DOWNLOADED) popupSnackbarForCompleteUpdate()
    }

    override fun createContentView(): View {
        binding = MainActivityBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragments are added only on a fresh start, because after recreation the fragment
        // manager restores them. commitNow attaches them before this method goes on.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container_view, MainMapBoxFragment())
            .replace(R.id.navigation_view, NavigationMenuFragment()).commitNow()
        binding.address.findViewById<View>(R.id.where_from_click)?.setOnClickListener { MainActivityOnCreateClosure5x1(this)() }
        binding.address.findViewById<View>(R.id.where_click)?.setOnClickListener { MainActivityOnCreateClosure6x2(this)() }
        binding.address.findViewById<View>(R.id.address_from_details_wrapper)?.setOnClickListener { MainActivityOnCreateClosure4x1(this)() }
        binding.bridge.setOnClickListener { MainActivityOnCreateClosure3x1(this)() }
        binding.phone.setOnClickListener { showBottomDialog(BottomDialog.PHONES) }
        binding.location.setOnClickListener { mainViewModel.locateMe() }
        binding.drawerBtn.setOnClickListener { binding.drawer.openDrawer(GravityCompat.START) }
        binding.futureBtn.setOnClickListener { startActivity(FutureActivity.createIntent(this)) }

        mainViewModel.billetLiveData()?.observe(this) { billet ->
            binding.address.findViewById<TextView>(R.id.address_from)?.text = billet?.getStartAddressLine()
            binding.address.findViewById<TextView>(R.id.address_where)?.text = billet?.getEndAddressLine()
        }
        mainViewModel.networkStateLiveData().observe(this) {
            binding.address.findViewById<View>(R.id.processing)?.isVisible = it?.status == Status.RUNNING
        }
        // The button is checked while the map has not been moved away. Since it != true, a null
        // value also counts as not moved and checks it.
        mainViewModel.mapMovedLiveData().observe(this) { binding.location.setChecked(it != true) }
        mainViewModel.fetchTariffs()?.observe(this, MainScreenObserver(this, binding.address, binding.phone,
            binding.location, binding.bridge, binding.bottomGap, binding.repeatWrapper, binding.addressWrapper))

        // Only the fine permission is checked, but both fine and coarse are requested; the answer
        // arrives in onRequestPermissionsResult under REQUEST_LOCATION.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(this, LOCATION_PERMISSIONS, REQUEST_LOCATION)

        activateRemotesConfigSettings()
        // The listener is registered before the update info is read, so a download started from
        // this flow reports DOWNLOADED to installListener.
        appUpdateManager = AppUpdateManagerImpl(this).apply {
            registerListener(installListener)
            appUpdateInfo.addOnSuccessListener { info ->
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE))
                    // Only a FLEXIBLE update is started, which lets the app stay usable while it
                    // downloads. REQUEST_UPDATE is used only as this flow's request code.
                    startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, this@MainActivity, REQUEST_UPDATE)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The dialog can't be cancelled: it goes once location is on and permitted.
        if (!isLocationEnabled()) showImpossible(ImpossibleDialog.TYPE_SOURCE)
        else if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            (supportFragmentManager.findFragmentByTag(IMPOSSIBLE) as? ImpossibleDialog)?.dismissAllowingStateLoss()
        // A download that finished while the screen was away is offered again.
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener {
            if (it.installStatus() == InstallStatus.DOWNLOADED) popupSnackbarForCompleteUpdate()
        }
    }

    override fun onDestroy() {
        // The listener is unregistered before super.onDestroy so the manager keeps no listener
        // tied to the finished activity.
        appUpdateManager?.unregisterListener(installListener)
        super.onDestroy()
    }

    override fun onServiceSelected(service: LocationService?) {
        mainViewModel.setLocationService(service)
        // PERMISSION maps to the permission dialog, and RESOLUTION or UNAVAILABLE map to the
        // source dialog. Any other reason, null included, shows nothing.
        service?.reasonData?.observe(this) {
            when (it) {
                LocationReason.PERMISSION -> showImpossible(ImpossibleDialog.TYPE_PERMISSIONS)
                LocationReason.RESOLUTION, LocationReason.UNAVAILABLE -> showImpossible(ImpossibleDialog.TYPE_SOURCE)
                else -> {}
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_LOCATION) return
        // Any single grant, fine or coarse, is enough for the service to request a location. If
        // both are refused, or grantResults is empty, the permission dialog shows.
        if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) getLocationService()?.requestLocation()
        else showImpossible(ImpossibleDialog.TYPE_PERMISSIONS)
    }

    private fun showImpossible(type: Int) {
        // A new dialog is made only when none is found under IMPOSSIBLE, so calls from onResume,
        // the permission answer and the service do not stack copies.
        if (supportFragmentManager.findFragmentByTag(IMPOSSIBLE) == null)
            ImpossibleDialog.getInstance(type).show(supportFragmentManager, IMPOSSIBLE)
    }

    private fun activateRemotesConfigSettings() {
        val remoteConfig = Firebase.remoteConfig
        // The settings are applied first and the values are then fetched and activated, but
        // neither task's result is awaited here.
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings(MainActivityActivateRemotesConfigSettingsClosure))
        remoteConfig.fetchAndActivate()
    }

    /** The downloaded update waits for the user: the banner restarts the app into it. */
    private fun popupSnackbarForCompleteUpdate() {
        // The banner stays visible once shown and is shown again each time a DOWNLOADED state is
        // seen.
        binding.uploadWrapper.visibility = View.VISIBLE
        binding.uploadWrapper.setOnClickListener { MainActivityPopupSnackbarForCompleteUpdateClosure1x1(this)() }
    }

    override fun handleBack() {
        // Back closes an open drawer first, and the base handling runs only when the drawer is
        // already closed.
        if (binding.drawer.isDrawerOpen(GravityCompat.START)) binding.drawer.closeDrawer(GravityCompat.START)
        else super.handleBack()
    }

    companion object {
        private const val REQUEST_LOCATION = 1001
        private const val REQUEST_UPDATE = 1002
        /**
         * IMPOSSIBLE is the tag that showImpossible and onResume use to find the dialog.
         */
        private const val IMPOSSIBLE = "impossible"
        private val LOCATION_PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

        /** drop: the home screen starts a new task, so Back cannot return to screens opened before it. */
        fun createIntent(context: Context, drop: Boolean = false): Intent =
            Intent(context, MainActivity::class.java).apply {
                // For example, createIntent(context, true) clears the current task, while the
                // default false leaves the back stack as it is.
                if (drop) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }

        /**
         * The tariffs served at the pickup: with none, the panel shows the service unavailable and
         * the order buttons go.
         */
        @JvmStatic
        fun render(activity: MainActivity, fromAddressView: FromAddressView, phoneButton: PhoneButton,
                   locationButton: LocationButton, bridgeButton: BridgeButton, dividerView: View,
                   emptyStateView: View, addressContainer: LinearLayout, tariffs: List<*>?) {
            // served is false for both a null and an empty list. In that case the disabled overlay
            // and the empty state show, and the buttons, divider and address container hide.
            val served = !tariffs.isNullOrEmpty()
            fromAddressView.findViewById<View>(R.id.disable)?.isVisible = !served
            bridgeButton.isVisible = served
            phoneButton.isVisible = served
            locationButton.isVisible = served
            dividerView.isVisible = served
            emptyStateView.isVisible = !served
            addressContainer.isVisible = served
        }
    }
}
