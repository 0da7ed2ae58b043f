/*
 * Sets up and places an order, with the billet from rideViewModel as the shared state every
 * handler reads and changes. onBillet waits until both the billet and the user are known, applies
 * the user's payment method once, and then asks for prices. updateCosts keeps a tariff chosen, and
 * choose writes that tariff into the billet and rechecks its payment through validate. startRide
 * places the order, and onOrderState and showError turn the outcome into the order screen or a
 * dialog, each clearing isSearching. onGooglePayResult puts the Google Pay token into the billet
 * before placing the order.
 */
package com.syneza.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.adapters.TariffAdapter
import app.ui.binding.MapRideBinding
import com.google.android.gms.wallet.PaymentData
import com.syneza.R
import com.syneza.beans.Billet
import com.syneza.beans.BottomDialog
import com.syneza.beans.CalcListWrapper
import com.syneza.beans.ClickData
import com.syneza.beans.ErrorMsgWrapper
import com.syneza.beans.Errors
import com.syneza.beans.IAdapterListener
import com.syneza.beans.NavigationRout
import com.syneza.beans.NetworkState
import com.syneza.beans.PaymentType
import com.syneza.beans.Properties
import com.syneza.beans.ResultCallback
import com.syneza.beans.RideSettings
import com.syneza.beans.Status
import com.syneza.beans.Tariff
import com.syneza.beans.TariffViewWrapper
import com.syneza.beans.User
import com.syneza.beans.getTag
import com.syneza.beans.isOnePoint
import com.syneza.beans.toDataList
import com.syneza.ui.fragments.FareDialogFragment
import com.syneza.ui.fragments.RideMapBoxFragment
import com.syneza.utils.showMessageDialog
import com.syneza.utils.showPaymentErrorDialog
import com.syneza.wm.RideMapViewModel
import org.json.JSONException
import org.json.JSONObject

/**
 * The ride setup: the route on the map, the tariffs with their prices, the ride settings and the
 * order button; a placed order opens the live order screen.
 */
class MapRideActivity : BaseActivity() {

    lateinit var binding: MapRideBinding

    val rideViewModel: RideMapViewModel by lazy(MapRideActivitySpecialInlinedViewModelDefaultClosure(this, null, null))

    private var tariffs: List<Tariff>? = null
    private var user: User? = null
    /**
     * paymentValidated is raised once the user's payment method has been copied into the billet,
     * so later billet updates keep whatever payment was picked afterwards.
     */
    private var paymentValidated = false

    override fun createContentView(): View {
        binding = MapRideBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackEvent("ordering_screen|screen|screen_appeared")
        // The map fragment is added under its TAG only on a fresh start; after recreation the
        // fragment manager restores it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container_view, RideMapBoxFragment(), RideMapBoxFragment.TAG).commitNow()
        }
        binding.close.setOnClickListener { finish() }
        binding.points.setOnClickListener { showBottomDialog(BottomDialog.RIDE_POINTS) }
        binding.users.setOnClickListener { showBottomDialog(BottomDialog.RIDE_USER) }
        binding.location.setOnClickListener {
            // A billet without lat or lon moves the camera to 0.0, 0.0.
            rideViewModel.fetchBillet()?.value?.let { rideViewModel.moveCamera(com.mapbox.mapboxsdk.geometry.LatLng(it.lat ?: 0.0, it.lon ?: 0.0)) }
        }
        binding.listFaresShort.visibility = View.GONE
        // checked is cleared on entry, and updateCosts sets it once prices arrive.
        rideViewModel.checked = null
        binding.listFares.adapter = TariffAdapter(false, rideViewModel, ArrayList(), object : IAdapterListener<TariffViewWrapper> {
            override fun onItemClick(value: TariffViewWrapper, additional: Any?) {
                // A tap on the question mark opens the tariff's pages, one on the chosen fixed-price (FIX) tariff its price
                // sheet, any other tap chooses it.
                if ((additional as? ClickData)?.additional == -1) selectTariff(value.tariff.id)
                else if (value.tariff.id == rideViewModel.fetchBillet()?.value?.tariff && value.tariff.id.contains("FIX")) {
                    trackEvent("ordering_screen|change_fix_price_field|field_clicked")
                    showBottomDialog(BottomDialog.RIDE_PRICE)
                } else choose(value.tariff)
            }
        })

        // The tariffs and the user may arrive after the billet, so each of them reruns onBillet
        // with the current billet.
        rideViewModel.fetchTariffs()?.observe(this) { tariffs = it; rideViewModel.fetchBillet()?.value?.let(::onBillet) }
        rideViewModel.fetchUser()?.observe(this) { user = it; rideViewModel.fetchBillet()?.value?.let(::onBillet) }
        rideViewModel.fetchBillet()?.observe(this, Observer(::onBillet))
        rideViewModel.getCalcListWrapper().observe(this, Observer(::updateCosts))
        rideViewModel.getCostsState().observe(this) { rideViewModel.fetchBillet()?.value?.let { validate(it, true) } }
        rideViewModel.state.observe(this, Observer(::onOrderState))
        rideViewModel.error.observe(this, Observer(::showError))
    }

    override fun onResume() {
        super.onResume()
        rideViewModel.setConnected(true)
        // Back from adding a card: the user is fetched again so the new card can pay.
        if (rideViewModel.fetchBillet()?.value?.paymentMethod == PaymentType.CARD && user?.cards?.any { it.main == true } != true) {
            rideViewModel.upgradeCard(object : ResultCallback<Boolean> {
                override fun onResult(result: Boolean) {}
            })
        }
    }

    override fun onPause() {
        rideViewModel.setConnected(false)
        super.onPause()
    }

    private fun onBillet(billet: Billet?) {
        billet ?: return
        val user = user ?: return
        // The user's own payment method is taken once, when both have arrived.
        if (!paymentValidated) {
            paymentValidated = true
            billet.paymentMethod = user.paymentMethod
            // With onlyChanged false, validate always saves and returns true. So the first call
            // that has both billet and user stops here without pricing, and pricing happens on a
            // later call.
            if (validate(billet, false)) return
        }
        // tariffs may still be null here if the user arrived before them.
        rideViewModel.calc(billet, tariffs)
        // The prices' tariffs carry the names where the stored ones lack them.
        binding.rideInfo.update(billet, tariffs.orEmpty() + rideViewModel.getCalcListWrapper().value?.costs?.mapNotNull { it.tariff }.orEmpty(), user)
        binding.rideInfo.setListener(MapRideActivityOnCreateClosure14x1x2x5(this, billet, user, tariffs))
    }

    private fun updateCosts(wrapper: CalcListWrapper?) {
        val billet = rideViewModel.fetchBillet()?.value ?: return
        val data = wrapper.toDataList(billet.isOnePoint())
        (binding.listFares.adapter as? TariffAdapter)?.updateData(data) {}
        // The chosen tariff stays while it is offered; else a bridge tariff, else the first one.
        val tariff = data.firstOrNull { it.tariff.id == billet.tariff } ?: data.firstOrNull { it.tariff.id.contains("BRIDGE") }
            ?: data.firstOrNull() ?: return
        // For example, if the billet's tariff is not offered but a row whose id contains BRIDGE
        // is, checked moves to that row and choose switches the billet. With no rows at all,
        // nothing changes.
        rideViewModel.checked = tariff.tariff.id
        if (tariff.tariff.id != billet.tariff) choose(tariff.tariff)
    }

    /** The fare pages of the tariffs in the list, opened at [id]. */
    private fun selectTariff(id: String) {
        val fares = (binding.listFares.adapter as? TariffAdapter)?.items?.map { it.tariff } ?: return
        // An id not found in the list gives -1, which is raised to 0, so the pages open at the
        // first tariff.
        FareDialogFragment.newInstance(fares, fares.indexOfFirst { it.id == id }.coerceAtLeast(0)).show(supportFragmentManager, FareDialogFragment.TAG)
    }

    /** Makes the tariff the billet's one, with the payment its rules and its contract availability allow. */
    fun choose(tariff: Tariff) {
        val billet = rideViewModel.fetchBillet()?.value ?: return
        // Tapping the current tariff again does nothing, so its price is not reset.
        if (billet.tariff == tariff.id) return
        billet.tariff = tariff.id
        // fareTag is what startRide later tracks as the tariff.
        billet.fareTag = tariff.icon.getTag()
        rideViewModel.checked = tariff.id
        rideViewModel.updatePrice(0.0)
        // With onlyChanged false the billet is always saved, which stores the new tariff.
        validate(billet, false)
        (binding.listFares.adapter as? TariffAdapter)?.notifyDataSetChanged()
    }

    /** Checks the billet's payment against its tariff; saves it when forced or when the check changed it. */
    private fun validate(billet: Billet, onlyChanged: Boolean): Boolean {
        // Only a change in the downgraded payment method or the contract id counts as a change.
        val before = billet.downgradedPaymentMethod to billet.contractId
        // canContract is true when the costs state has no entry for this tariff or has not loaded
        // yet.
        Properties().validateBilletPayment("MapRideActivity", billet,
            canContract = rideViewModel.getCostsState().value?.get(billet.tariff) ?: true, contractId = rideViewModel.getContractId())
        // The contract id is kept only for CONTRACT payment; any other method clears it.
        billet.contractId = if (billet.paymentMethod == PaymentType.CONTRACT) rideViewModel.getContractId() else null
        // When called with onlyChanged, as the costs-state observer does, an unchanged pair means
        // no save and a false result.
        if (onlyChanged && before == (billet.downgradedPaymentMethod to billet.contractId)) return false
        rideViewModel.saveBillet("MapRideActivity payment", billet)
        return true
    }

    fun startRide(billet: Billet, user: User) {
        // A billet without a time is tracked as "asap" and any other as "fo"; a missing fareTag is
        // tracked as "standard".
        val items = hashMapOf<String, Any>("tariff" to (billet.fareTag ?: "standard"), "profile_id" to user.phone,
            "chosen_payment_type" to billet.paymentMethod.toString(), "time" to if (billet.time == null) "asap" else "fo")
        trackEvent("ordering_screen|order_now_button|button_clicked", items)
        // The ride is marked active before the call, and every failure path in onOrderState and
        // showError clears it.
        binding.rideInfo.isRideActive(true)
        // The last argument is the EXTRA string, which is null when the screen was opened through
        // createIntent because that sets no extras.
        rideViewModel.placeOrder(billet, rideViewModel.currentSettings() == RideSettings.SEARCH_MANUAL, intent.getStringExtra(EXTRA))
    }

    private fun onOrderState(state: NetworkState?) {
        when (state?.status) {
            Status.SUCCESS -> {
                rideViewModel.isSearching = false
                // The ORDER route gets state.msg and whether the search is manual.
                onViewClick(NavigationRout.ORDER, state.msg, rideViewModel.currentSettings() == RideSettings.SEARCH_MANUAL)
                finish()
            }
            Status.PASSED -> {
                rideViewModel.isSearching = false
                binding.rideInfo.isRideActive(false)
                showMessageDialog(getString(R.string.ride_time_drop))
            }
            Status.FAILED -> {
                rideViewModel.isSearching = false
                binding.rideInfo.isRideActive(false)
                // The first character tells a payment error ("1") from any other ("0").
                val msg = state.msg ?: return
                // For example, "1abc" shows "abc" in the payment error dialog, which leads to the
                // payment sheet, while "0abc" shows "abc" in a plain dialog. A null message shows
                // nothing.
                if (msg.startsWith("1")) showPaymentErrorDialog(msg.substring(1)) { showBottomDialog(BottomDialog.RIDE_PAYMENT) }
                else showMessageDialog(msg.substring(1))
            }
            else -> Unit
        }
    }

    private fun showError(error: ErrorMsgWrapper?) {
        error ?: return
        rideViewModel.isSearching = false
        binding.rideInfo.isRideActive(false)
        // FAIL_AUTH_TOKEN goes to the auth screen. Any other error shows its text, or the code's
        // name when the text is null.
        if (error.code == Errors.FAIL_AUTH_TOKEN) onViewClick(NavigationRout.AUTH, true)
        else showMessageDialog(error.text ?: error.code.name)
    }

    override fun onViewClick(route: NavigationRout, id: Any?, type: Any?) {
        // COMMENTS opens the comment sheet, FARE chooses the tariff and closes the fare pages, and
        // every other route goes to the base handling.
        if (route == NavigationRout.COMMENTS) return showBottomDialog(BottomDialog.RIDE_COMMENT)
        if (route != NavigationRout.FARE) return super.onViewClick(route, id, type)
        (id as? Tariff)?.let(::choose)
        (supportFragmentManager.findFragmentByTag(FareDialogFragment.TAG) as? FareDialogFragment)?.dismiss()
    }

    override fun onGooglePayResult(paymentData: PaymentData) {
        try {
            // The token is read from paymentMethodData.tokenizationData.token. A missing key
            // throws JSONException, and the catch only clears isSearching.
            val token = JSONObject(paymentData.toJson()).getJSONObject("paymentMethodData")
                .getJSONObject("tokenizationData").getString("token")
            val billet = rideViewModel.fetchBillet()?.value ?: return
            billet.paymentToken = token
            // Without a billet or a user nothing is placed, and isSearching is left unchanged.
            startRide(billet, user ?: return)
        } catch (e: JSONException) {
            rideViewModel.isSearching = false
        }
    }

    override fun showPaymentError(code: Int?) {
        // isSearching is cleared before the base error handling runs, so the search state does not
        // outlast a payment failure.
        rideViewModel.isSearching = false
        super.showPaymentError(code)
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, MapRideActivity::class.java)
    }
}
