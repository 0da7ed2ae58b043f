/*
 * Lets the user pick a spot on a map and writes it into a billet as its start, its finish or one
 * of its route points, chosen by the EditMode extra. onCreate attaches the map fragment, reads the
 * extras and observes the view model: each billet emission recenters the map and sets firstRun,
 * and each selected address is labelled, shown and given a "next" listener. That listener runs
 * saveAddress, which copies the address into the billet, saves it through the view model and
 * returns RESULT_OK to the caller. firstRun is the state that onBilletChanged and bindAddress
 * share.
 */
package com.syneza.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.ui.binding.ActivityMapEditBinding
import com.mapbox.mapboxsdk.geometry.LatLng
import com.syneza.R
import com.syneza.beans.Address
import com.syneza.beans.Billet
import com.syneza.beans.EditMode
import com.syneza.beans.ErrorMsgWrapper
import com.syneza.beans.Errors
import com.syneza.beans.NavigationRout
import com.syneza.beans.NetworkState
import com.syneza.beans.ResultCallback
import com.syneza.beans.RoutePoint
import com.syneza.beans.Status
import com.syneza.beans.createLatLng
import com.syneza.beans.createLatLngFrom
import com.syneza.beans.createLatLngTo
import com.syneza.ui.fragments.EditMapBoxFragment
import com.syneza.ui.misc.ConnectionLiveData
import com.syneza.ui.widgets.BackButton
import com.syneza.ui.widgets.LocationButton
import com.syneza.ui.widgets.ToAddressView
import com.syneza.utils.showToast
import com.syneza.wm.EditMapViewModel

class MapEditActivity : BaseActivity() {

    /**
     * Built on first access from the given closure; SYNCHRONIZED means concurrent first reads
     * still produce a single instance.
     */
    private val editMapViewModel: EditMapViewModel by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        MapEditActivitySpecialInlinedViewModelDefaultClosure(this, null, null)
    )

    /**
     * Assigned only in createContentView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMapEditBinding

    override fun createContentView(): View {
        binding = ActivityMapEditBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * True until bindAddress has resolved a label once, and set back to true by every billet
     * emission, so the first address after a billet arrives reuses the stored label whatever its
     * distance.
     */
    private var firstRun = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the saved state restores the existing fragment, so a new one is created
        // only on first launch.
        if (savedInstanceState == null) replaceFragment(EditMapBoxFragment(), null)

        val addressView = findViewById<ToAddressView>(R.id.address)
        val backButton = findViewById<BackButton>(R.id.back)
        val locationButton = findViewById<LocationButton>(R.id.location)
        val centerFrom = findViewById<View>(R.id.map_center_from)
        val centerTo = findViewById<View>(R.id.map_center)

        // Keys match createIntent; a missing or wrongly typed extra becomes null through as?, and
        // a null editMode falls into the route-point branches below.
        val editMode = intent?.getSerializableExtra("arguments.extra") as? EditMode
        val routePoint = intent?.getSerializableExtra("arguments.extra.add") as? RoutePoint
        // Only WHERE_FROM shows the start marker; WHERE_TO, route-point mode and null all show the
        // other marker.
        if (editMode == EditMode.WHERE_FROM) {
            centerFrom?.visibility = View.VISIBLE
            centerTo?.visibility = View.GONE
        } else {
            centerFrom?.visibility = View.GONE
            centerTo?.visibility = View.VISIBLE
        }

        addressView?.setEditMode(editMode)
        backButton?.setOnClickListener(::onBackClick)
        locationButton?.setOnClickListener { onLocationClick(it) }

        // Losing connectivity navigates to the offline screen; regaining it does nothing here.
        ConnectionLiveData(this).observe(this) { isConnected ->
            onConnectionChanged(isConnected)
        }

        editMapViewModel.locationAvailable.observe(this) { isChecked ->
            updateLocationButton(locationButton, isChecked)
        }

        editMapViewModel.networkState.observe(this) { networkState ->
            onNetworkStateChanged(addressView, networkState)
        }

        editMapViewModel.errorMessage.observe(this) { errorData ->
            onErrorChanged(addressView, errorData)
        }

        // When the billet LiveData itself is null, the map is never recentered and bindAddress
        // finds no billet, so no address is bound.
        editMapViewModel.billet?.observe(this) { billet ->
            onBilletChanged(editMode, routePoint, billet)
        }

        editMapViewModel.selectedAddress.observe(this) { selectedAddress ->
            bindAddress(addressView, editMode, routePoint, selectedAddress)
        }
    }

    /**
     * Re-checks location availability every time the window gains focus; a fix is requested only
     * when the service has no last location yet.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            val locationButton = findViewById<LocationButton>(R.id.location)
            if (isLocationEnabled()) {
                locationButton.visibility = View.VISIBLE
                if (getLocationService()?.lastLocation == null) {
                    getLocationService()?.requestLocation()
                }
                editMapViewModel.locationAvailable.value = true
            } else {
                locationButton.visibility = View.GONE
                editMapViewModel.locationAvailable.value = false
            }
        }
    }

    private fun onLocationClick(view: View) {
        editMapViewModel.requestLocation(getLocationService())
    }

    /**
     * A null value leaves the button's checked state unchanged.
     */
    private fun updateLocationButton(locationButton: LocationButton?, isChecked: Boolean?) {
        isChecked?.let {
            locationButton?.setChecked(it)
        }
    }

    private fun bindAddress(
        addressView: ToAddressView?,
        editMode: EditMode?,
        routePoint: RoutePoint?,
        selectedAddress: Address?
    ) {
        // Read as the current value rather than observed; if the billet has not loaded yet, this
        // address is ignored and only a later selection is bound.
        val billet = editMapViewModel.billet?.value
        if (selectedAddress != null && billet != null) {
            if (addressView != null) {
                // Only an empty label is filled in; an address that already has a label simply
                // ends firstRun.
                if (selectedAddress.label.isNullOrEmpty()) {
                    // Reuse the stored label on first run or while the address stays close to the original point
                    val labelText = if (editMode == EditMode.WHERE_FROM) {
                        // distanceTo gives metres: a selection 5 m from the billet's start keeps
                        // publicPlace as its label, while one 20 m away gets an empty label unless
                        // this is the first run.
                        if (firstRun || billet.createLatLngFrom().distanceTo(selectedAddress.createLatLng()) < 11) {
                            firstRun = false
                            billet.publicPlace
                        } else {
                            ""
                        }
                    } else if (editMode == EditMode.WHERE_TO) {
                        if (firstRun || billet.createLatLngTo().distanceTo(selectedAddress.createLatLng()) < 11) {
                            firstRun = false
                            billet.finishPublicPlace
                        } else {
                            ""
                        }
                    } else {
                        // In route-point mode with no routePoint (a new point being added) there
                        // is no stored label to reuse.
                        if (routePoint != null) {
                            if (firstRun || routePoint.createLatLng().distanceTo(selectedAddress.createLatLng()) < 11) {
                                firstRun = false
                                routePoint.label
                            } else {
                                ""
                            }
                        } else {
                            ""
                        }
                    }
                    selectedAddress.label = labelText
                } else {
                    firstRun = false
                }

                // The flag is true when the cities differ ignoring case, e.g. "Paris" against
                // "paris" gives false.
                addressView.setAddress(selectedAddress, !billet.city.equals(selectedAddress.city, ignoreCase = true))
            }

            // Set again on each emission, so "next" always saves the most recently selected
            // address.
            addressView!!.setNextListener {
                saveAddress(selectedAddress, editMode, billet, routePoint, it)
            }
        }
    }

    private fun saveAddress(
        selectedAddress: Address,
        editMode: EditMode?,
        billet: Billet,
        routePoint: RoutePoint?,
        view: View
    ) {
        // An address needs a house number or a label; with both empty only a toast is shown and
        // nothing is saved.
        if (TextUtils.isEmpty(selectedAddress.house) && TextUtils.isEmpty(selectedAddress.label)) {
            this.showToast(R.string.error_no_house)
            return
        }
        // From here on this activity stops reacting to billet updates, including any the save
        // below may cause, so the map is not recentered and firstRun is not reset.
        editMapViewModel.billet?.removeObservers(this)
        if (editMode == EditMode.WHERE_FROM) {
            billet.lat = selectedAddress.latitude
            billet.lon = selectedAddress.longitude
            // A null city becomes "" for the start, while the finish city below keeps null.
            billet.city = selectedAddress.city ?: ""
            billet.street = selectedAddress.street
            billet.houseNumber = selectedAddress.house
            billet.publicPlace = selectedAddress.label
            billet.startEdited = true
        } else if (editMode == EditMode.WHERE_TO) {
            billet.finishLat = selectedAddress.latitude
            billet.finishLon = selectedAddress.longitude
            billet.finishCity = selectedAddress.city
            billet.finishStreet = selectedAddress.street
            billet.finishHouseNumber = selectedAddress.house
            billet.finishPublicPlace = selectedAddress.label
        } else {
            // Works on a copy, or an empty list when points is null, and then assigns the result
            // back to the billet.
            val points = (billet.points ?: mutableListOf()).toMutableList()
            // A null routePoint appends a new point; otherwise every point whose coordinates
            // exactly equal routePoint's is replaced, so two identical points would both change.
            if (routePoint == null) {
                points.add(
                    RoutePoint(
                        selectedAddress.fullDescription,
                        selectedAddress.region,
                        selectedAddress.city,
                        selectedAddress.street,
                        selectedAddress.label,
                        selectedAddress.house,
                        selectedAddress.latitude,
                        selectedAddress.longitude
                    )
                )
            } else {
                points.map {
                    if (it.longitude == routePoint.longitude && it.latitude == routePoint.latitude) {
                        RoutePoint(
                            selectedAddress.fullDescription,
                            selectedAddress.region,
                            selectedAddress.city,
                            selectedAddress.street,
                            selectedAddress.label,
                            selectedAddress.house,
                            selectedAddress.latitude,
                            selectedAddress.longitude
                        )
                    } else {
                        it
                    }
                }.toList().let {
                    points.clear()
                    points.addAll(it)
                }
            }

            billet.points = points
        }
        // The activity finishes only when the save reports a result; for WHERE_FROM it returns a
        // true flag and the chosen LatLng, with null coordinates sent as 0.0, and other modes
        // return an empty Intent.
        editMapViewModel.saveBillet("MapEditActivity next", billet, object : ResultCallback<Any> {
            override fun onResult(result: Any) {
                val addressData = Intent()
                if (editMode == EditMode.WHERE_FROM) {
                    addressData.putExtra("arguments.extra", true)
                    addressData.putExtra(
                        "arguments.extra.add",
                        LatLng(
                            selectedAddress.latitude ?: 0.0,
                            selectedAddress.longitude ?: 0.0
                        )
                    )
                }
                setResult(Activity.RESULT_OK, addressData)
                finish()
            }
        })
    }

    /**
     * A null error is ignored; a failed location fetch shows a processing error in the address
     * view, a failed auth token opens the auth screen, and every other code is ignored.
     */
    private fun onErrorChanged(addressView: ToAddressView?, errorData: ErrorMsgWrapper?) {
        if (errorData != null) {
            when (errorData.code) {
                Errors.FAIL_FETCH_LOCATION -> {
                    addressView?.setFailAddress(getString(R.string.main_text_processing_error))
                }
                Errors.FAIL_AUTH_TOKEN -> {
                    onViewClick(NavigationRout.AUTH, true)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Centers on the start for WHERE_FROM, the finish for WHERE_TO, the edited point when there is
     * one, and otherwise on the finish; null coordinates become 0.0, e.g. a billet without a start
     * centers on (0.0, 0.0).
     */
    private fun onBilletChanged(
        editMode: EditMode?,
        routePoint: RoutePoint?,
        billet: Billet?
    ) {
        if (billet != null) {
            // Each new billet lets the next bound address reuse its stored label again.
            firstRun = true
            if (editMode == EditMode.WHERE_FROM) {
                editMapViewModel.setMapCenter(LatLng(billet.lat ?: 0.0, billet.lon ?: 0.0))
            } else if (editMode == EditMode.WHERE_TO) {
                editMapViewModel.setMapCenter(LatLng(billet.finishLat ?: 0.0, billet.finishLon ?: 0.0))

            } else if (routePoint != null) {
                editMapViewModel.setMapCenter(LatLng(routePoint.latitude ?: 0.0, routePoint.longitude ?: 0.0))
            } else {
                editMapViewModel.setMapCenter(LatLng(billet.finishLat ?: 0.0, billet.finishLon ?: 0.0))
            }
        }
    }

    private fun onNetworkStateChanged(
        addressView: ToAddressView?,
        networkState: NetworkState?
    ) {
        // PASSED, RUNNING and FAILED all clear the address view; a null state or any other status
        // leaves it as is.
        when (networkState?.status) {
            Status.PASSED -> {
                addressView?.setAddress(null)
            }
            Status.RUNNING -> {
                addressView?.setAddress(null)
            }
            Status.FAILED -> {
                addressView?.setAddress(null)
            }
            else -> {
            }
        }
    }

    private fun onConnectionChanged(isConnected: Boolean) {
        if (!isConnected) {
            onViewClick(NavigationRout.OFFLINE)
        }
    }

    /**
     * Cancelling leaves the billet unsaved and returns no data.
     */
    private fun onBackClick(view: View) {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    companion object IntentFactory {

        /**
         * Extras are written only when editMode is non-null, so without it the routePoint is
         * dropped too and the activity appends a new route point on save.
         */
        fun createIntent(
            context: Context,
            editMode: EditMode? = null,
            routePoint: RoutePoint?
        ): Intent {
            val intent = Intent(context, MapEditActivity::class.java)
            if (editMode != null) {
                intent.putExtra("arguments.extra", editMode)
                intent.putExtra("arguments.extra.add", routePoint)
            }
            return intent
        }

    }
}
