/*
 * Lets the user pick a point on a map, with an integer mode from the intent deciding what the
 * point is for: -2 picks a pickup point, -1 a destination, and any other value hands the chosen
 * address back to the caller. onCreate adds the map fragment, sets up the address header, centers
 * the map on an optional Favorite, and wires button clicks plus observers on connectivity, network
 * state, errors and the locate-me state to SearchMapViewModel. onResume waits for the first
 * non-null billet, then observes the view model's address, so each chosen point refreshes the
 * header and, in modes -2 and -1, is written into the billet's start or finish fields.
 * onWindowFocusChanged shows or hides the locate-me button depending on whether location is
 * enabled, and stores that state in checkedState, which the onCreate observer copies onto the
 * button.
 */
package com.syneza.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import app.ui.binding.MapSearchBinding
import com.mapbox.mapboxsdk.geometry.LatLng
import com.syneza.R
import com.syneza.beans.Address
import com.syneza.beans.EditMode
import com.syneza.beans.ErrorMsgWrapper
import com.syneza.beans.Errors
import com.syneza.beans.Favorite
import com.syneza.beans.NavigationRout
import com.syneza.beans.NetworkState
import com.syneza.beans.SearchMode
import com.syneza.beans.Status
import com.syneza.ui.fragments.SearchMapBoxFragment
import com.syneza.ui.misc.ConnectionLiveData
import com.syneza.ui.widgets.BackButton
import com.syneza.ui.widgets.LocationButton
import com.syneza.ui.widgets.ToAddressView
import com.syneza.wm.SearchMapViewModel
import java.util.HashMap
import org.koin.androidx.viewmodel.ext.android.viewModel

class MapSearchActivity : BaseActivity() {

    /**
     * Shared by every handler below; its addressLiveData holds the address under the map center
     * and is read by the Next button and the onResume observer.
     */
    private val searchMapViewModel by viewModel<SearchMapViewModel>()

    override fun createContentView(): View {
        binding = MapSearchBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation; after recreation the restored fragment is kept instead of being
        // swapped for a new one.
        if (savedInstanceState == null) replaceFragment(SearchMapBoxFragment(), null)

        val toAddressView = findViewById<ToAddressView>(R.id.address)
        val backButton = findViewById<BackButton>(R.id.back)
        val locateMeButton = findViewById<LocationButton>(R.id.location)
        val fake_addr_container = findViewById<View>(R.id.map_center_from)
        val addr_container = findViewById<View>(R.id.map_center)


        val intent = intent
        // -2: pickup point, -1: destination, otherwise the chosen address is returned as a result
        val arguments = intent?.getIntExtra("arguments.extra", -1) ?: -1

        // Only pickup mode shows the map_center_from container; -1 and every other mode show
        // map_center.
        if (arguments == -2){
            fake_addr_container?.visibility = View.VISIBLE
            addr_container?.visibility = View.GONE
        } else {
            fake_addr_container?.visibility = View.GONE
            addr_container?.visibility = View.VISIBLE
        }

        // Modes other than -2 and -1 log no screen event.
        when (arguments) {
            -2 -> trackEvent("pickup_on_map_screen|screen|screen_appeared")
            -1 -> trackEvent("destination_on_map_screen|screen|screen_appeared")
        }

        // For example, -1 disables the from field and 0 enables it, while -2 switches to
        // WHERE_FROM edit mode instead.
        if (arguments == -2)
            toAddressView?.setEditMode(EditMode.WHERE_FROM)
        else
            toAddressView?.setFromEnabled(arguments != -1)


        (intent?.getSerializableExtra("arguments.extra.add") as? Favorite)?.let { current ->
            searchMapViewModel.setCenter(
                LatLng(
                    current.latitude ?: 0.0,
                    current.longitude ?: 0.0
                )
            )
        }

        // Local helper: it logs per mode, then falls back to the normal back behaviour.
        fun onBackButtonClick(value: Int){
            when (value){
                -2 -> trackEvent("pickup_on_map_screen|go_back_button|button_clicked")
                -1 -> trackEvent("destination_on_map_screen|go_back_button|button_clicked")
            }
            onBackPressed()
        }
        backButton?.setOnClickListener {
            onBackButtonClick(arguments)
        }

        fun onNextButtonClick(value: Int){
            when (value){
                -2 -> {
                    // This is the bridge string from createIntent: "most_button" selects
                    // WHERE_TO_BRIDGE, and any other value, including null, selects
                    // WHERE_TO_BRIDGE_FIELD.
                    val more = getIntent()?.getStringExtra("arguments.extra.add.more")
                    val d = HashMap<String, Any>()
                    // If no address has resolved yet, the safe call yields null and toString()
                    // records the text "null".
                    d["pickup_address"] = searchMapViewModel.addressLiveData.value?.fullAddress.toString()
                    trackEvent("pickup_on_map_screen|next_button|button_clicked", d)
                    onViewClick(NavigationRout.SEARCH, if(more == "most_button") SearchMode.WHERE_TO_BRIDGE else SearchMode.WHERE_TO_BRIDGE_FIELD)
                }
                -1 -> {
                    val d = HashMap<String, Any>()
                    d["destination_address"] = searchMapViewModel.addressLiveData.value?.fullAddress.toString()
                    trackEvent("destination_on_map_screen|next_button|button_clicked", d)
                    val more = getIntent()?.getStringExtra("arguments.extra.add.more")
                    // The bridge string is passed to the ride route unchanged and may be null.
                    onViewClick(NavigationRout.RIDE, more)
                }
                else -> {
                    // The result reuses the "arguments.extra" key that carried the mode on input,
                    // and holds whatever address is current, possibly null.
                    val data = Intent()
                    data.putExtra("arguments.extra", searchMapViewModel.addressLiveData.value)

                    setResult(Activity.RESULT_OK, data)
                    finish()
                }
            }
        }
        toAddressView.setNextListener{
            onNextButtonClick(arguments)
        }

        fun onLocateMeButtonClick(value: Int){
            when (value){
                -2 -> trackEvent("pickup_on_map_screen|locate_me_button|button_clicked")
                -1 -> trackEvent("destination_on_map_screen|locate_me_button|button_clicked")
            }
            // Recentering goes through the view model with the activity's location service.
            searchMapViewModel.locateMe(getLocationService())
        }
        locateMeButton?.setOnClickListener {
            onLocateMeButtonClick(arguments)
        }

        fun onConnectionChanged(value: Boolean){
            if (!value)
                // Only loss of connectivity acts, by opening the offline route; regaining it does
                // nothing here.
                onViewClick(NavigationRout.OFFLINE)
        }
        ConnectionLiveData(this).observe(this) {
            onConnectionChanged(it)
        }

        searchMapViewModel.checkedState.observe(this) {
            onLocationCheckedChanged(locateMeButton, it)
        }

        fun onNetworkStateChanged(value: NetworkState?){
            val status = value?.status
            // FAILED, PASSED and RUNNING all clear the header; any other status, or a null state,
            // leaves it as it is.
            if (status == Status.FAILED || status == Status.PASSED || status == Status.RUNNING) {
                toAddressView?.reset(null)
            }
        }
        searchMapViewModel.networkState.observe(this) {
            onNetworkStateChanged(it)
        }

        fun onErrorWrapper(value: ErrorMsgWrapper?){
            value?.let { wrapper ->
                when (wrapper.code) {
                    // A bad auth token sends the user to the auth route; a failed location fetch
                    // shows a processing error in the header; other codes are ignored.
                    Errors.FAIL_AUTH_TOKEN -> onViewClick(NavigationRout.AUTH, true)
                    Errors.FAIL_FETCH_LOCATION -> toAddressView?.setFailAddress(this.getString(R.string.main_text_processing_error))
                    else -> { }
                }
            }
        }
        searchMapViewModel.errors.observe(this) {
            onErrorWrapper(it)
        }


    }

    override fun onResume() {
        super.onResume()
        // The mode is read again because onCreate's local is out of scope here, with the same -1
        // default.
        val arguments = getIntent()?.getIntExtra("arguments.extra", -1) ?: -1
        val toAddressView = findViewById<ToAddressView>(R.id.address)

        searchMapViewModel.fetchBillet()?.observe(this@MapSearchActivity) { billet ->
            if (billet == null) return@observe
            // The observer detaches after the first non-null billet, so the address observer is
            // set up once per resume and not on every billet emission.
            searchMapViewModel.fetchBillet()?.removeObservers(this@MapSearchActivity)

            fun onAddressChosen(value: Address?){
                value?.let { address ->

                    when (arguments){
                        -2 -> {
                            val d = HashMap<String, Any>()
                            d["pickup_address"] = address.fullAddress.toString()
                            trackEvent("pickup_on_map_screen|point_on_map|point_chosen", d)
                        }
                        -1 -> {
                            val d = HashMap<String, Any>()
                            d["destination_address"] = address.fullAddress.toString()
                            trackEvent("destination_on_map_screen|point_on_map|point_chosen", d)
                        }
                    }

                    // The flag is true when the cities differ ignoring case: "Paris" against
                    // "paris" gives false, and a null address city against "Paris" gives true.
                    toAddressView?.setAddress(address, !billet.city.equals(address.city, true))

                    when (arguments) {
                        -2 -> {
                            // Pickup copies the point into the start fields, stores a null city as
                            // "", clears destinationTag and sets the pickup tag before saving.
                            billet.lat = address.latitude
                            billet.lon = address.longitude
                            billet.city = address.city ?: ""
                            billet.street = address.street
                            billet.houseNumber = address.house
                            billet.publicPlace = address.label
                            billet.destinationTag = null
                            billet.pickUpTag = "on_map_on_pickup_screen"
                            searchMapViewModel.updateBillet("MapSearchActivity set start", billet)
                        }
                        -1 -> {
                            // Destination fills only the finish fields and destinationTag;
                            // pickUpTag is left as it was.
                            billet.finishLat = address.latitude
                            billet.finishLon = address.longitude
                            billet.finishCity = address.city
                            billet.finishStreet = address.street
                            billet.finishHouseNumber = address.house
                            billet.finishPublicPlace = address.label
                            billet.destinationTag = "on_map"
                            searchMapViewModel.updateBillet("MapSearchActivity set end", billet)
                            Log.d("RnD-2405", "map bill $billet")
                        }

                    }

                }
            }

            // Clearing first keeps a repeated onResume from stacking duplicate observers; LiveData
            // delivers its latest value on observe, so the current address is applied immediately.
            searchMapViewModel.addressLiveData.removeObservers(this@MapSearchActivity)
            searchMapViewModel.addressLiveData.observe(this@MapSearchActivity) {
                onAddressChosen(it)
            }
        }

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            val locateMeButton = findViewById<LocationButton>(R.id.location)

            // A new fix is requested only when the location service has none cached.
            if (isLocationEnabled()) {
                locateMeButton.visibility = View.VISIBLE

                if (getLocationService()?.lastLocation == null)
                    getLocationService()?.requestLocation()

                // The observer set in onCreate passes this value to onLocationCheckedChanged,
                // which sets the button's checked state.
                searchMapViewModel.checkedState.value = true
            } else {
                locateMeButton.visibility = View.GONE

                searchMapViewModel.checkedState.value = false
            }
        }
    }

    /**
     * A null value leaves the button unchanged.
     */
    private fun onLocationCheckedChanged(locateMeButton: LocationButton?, value: Boolean?) {
        value?.let {
            if (locateMeButton != null)
                locateMeButton.setChecked(it)
        }
    }

    /**
     * Assigned in createContentView; reading it before that throws.
     */
    private lateinit var binding: MapSearchBinding

    companion object {
        /**
         * Extras are added only when mode is non-null; without a mode, current and bridge are
         * dropped and the screen reads -1, acting as the destination picker.
         */
        fun createIntent(context: Context, mode: Int? = null, current: Favorite? = null, bridge: String) : Intent {
            val i = Intent(context, MapSearchActivity::class.java)
            mode?.let {
                i.putExtra("arguments.extra", mode)
                i.putExtra("arguments.extra.add", current)
                i.putExtra("arguments.extra.add.more", bridge)
            }
            return i
        }
    }
}
