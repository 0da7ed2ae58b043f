/*
 * Lets the user choose a tariff and payment for a ride in a bottom sheet over a map, then builds
 * the order. An order passed in by another app is handed to the view model's takeOrder, and the
 * activity then restarts itself without it. Otherwise onCreate sets up a short tariff list, shown
 * collapsed, and a full tariff list, shown expanded, and observes the view model's LiveData. Cost
 * updates rebuild both lists, size the sheet and pick the billet's tariff, while billet updates
 * bind the ride view and its order button. Selection state is shared through the view model's
 * checked field and the saved billet, and two flags here track list mode and one-time payment
 * setup.
 */
package com.syneza.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import androidx.fragment.app.DialogFragment
import com.google.android.gms.wallet.PaymentData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.syneza.R
import com.syneza.beans.BottomDialog
import com.syneza.beans.CalcListWrapper
import com.syneza.beans.ClickData
import com.syneza.beans.ErrorMsgWrapper
import com.syneza.beans.Errors
import com.syneza.beans.ExternalBillet
import com.syneza.beans.ExternalOrder
import com.syneza.beans.IAdapterListener
import com.syneza.beans.NavigationRout
import com.syneza.beans.NetworkState
import com.syneza.beans.PaymentType
import com.syneza.beans.ResultEntity
import com.syneza.beans.Properties
import com.syneza.beans.RideSettings
import com.syneza.beans.Status
import com.syneza.beans.Tariff
import com.syneza.beans.TariffIcon
import com.syneza.beans.TariffViewWrapper
import com.syneza.beans.User
import com.syneza.beans.getTag
import com.syneza.beans.toDataList
import com.syneza.ui.fragments.ExternalMapBoxFragment
import com.syneza.ui.fragments.FareDialogFragment
import com.syneza.ui.widgets.CloseButton
import com.syneza.ui.widgets.RideView
import com.syneza.ui.widgets.RouteButton
import com.syneza.utils.dp
import com.syneza.utils.dpFloat
import com.syneza.utils.showErrorDialog
import com.syneza.utils.showMessage
import com.syneza.utils.showMessageWithAction
import com.syneza.utils.showPaymentErrorDialog
import com.syneza.utils.showToast
import com.syneza.wm.ExternalRideViewModel
import app.adapters.TariffAdapter
import app.ui.binding.MapExternalRideBinding
import org.json.JSONException
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.annotation.KoinExperimentalAPI

@KoinExperimentalAPI
class ExternalRideActivity : BaseActivity() {

    /**
     * Assigned only in createContentView; as with any lateinit property, reading it before then
     * throws.
     */
    lateinit var binding : MapExternalRideBinding

    /**
     * Koin's viewModel() delegate creates this lazily on first access, scoped to this activity.
     */
    val externalRideViewModel : ExternalRideViewModel by viewModel()
    /**
     * False until the first non-null user reaches observeBillet's observer while the ride view is
     * enabled. That first pass copies the user's payment method into the billet, and later passes
     * bind the ride view. Nothing in this class sets it back to false.
     */
    private var paymentValidated = false
    /**
     * Set by updateCosts: true for three or fewer tariff rows, false for more. While true, the
     * sheet callback always applies the collapsed layout, and onSlide changes nothing.
     */
    private var shortMode = true

    override fun createContentView(): View {
        binding = MapExternalRideBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Analytics events are named as screen|element|action, with extra parameters in a map
        // where needed.
        trackEvent("ordering_st_screen|screen|screen_appeared")
        // An order handed over by another app is taken into the billet first; the screen then opens on it.
        externalOrder(intent)?.let { order ->
            if (!order.isValid()) {
                // An invalid order ends the screen before any view or observer is set up.
                showToast(R.string.external_order_invalid)
                finish()
                return
            }
            // A Success result starts a fresh copy of this activity from createIntent, which has
            // no extras, so that copy takes the normal path below. Any result other than Loading,
            // success included, finishes this instance.
            externalRideViewModel.externalOrder.observe(this) {
                if (it is ResultEntity.Success) startActivity(createIntent(this))
                if (it !is ResultEntity.Loading) finish()
            }
            externalRideViewModel.takeOrder(order)
            // This instance only waits for takeOrder's result; none of the setup below runs for
            // it.
            return
        }
        // The map fragment is added only on first creation; after recreation the fragment manager
        // restores the one it already has.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container_view, ExternalMapBoxFragment()).commit()
        }

        val close = findViewById<CloseButton>(R.id.close)
        val location = findViewById<RouteButton>(R.id.location)
        val sheet = findViewById<View>(R.id.bottom_sheet)
        val rideInfo = findViewById<RideView>(R.id.ride_info)

        // Played on the short list each time setAdapterShort installs a new adapter.
        val animation: LayoutAnimationController =
            AnimationUtils.loadLayoutAnimation(this, R.anim.layout_anim_from_bottom)

        // Starts in the collapsed layout: the short list is shown, and the full list is INVISIBLE
        // rather than GONE, so it keeps its space for the expand animation.
        binding.listFaresShort.visibility = View.VISIBLE
        binding.listFares.visibility = View.INVISIBLE

        // The sheet always opens collapsed.
        val bottomSheetBehavior = BottomSheetBehavior.from(sheet).apply { state = BottomSheetBehavior.STATE_COLLAPSED }
        binding.listFaresShort.layoutAnimation = animation
        // Cleared so no row shows as chosen before prices arrive; refreshAdapters and
        // onTariffChosen later set it to the billet's tariff.
        externalRideViewModel.checked = null
        // The full list starts empty, and populateBottomSheet fills it through updateData. Its
        // listener runs for taps made while the sheet is expanded.
        binding.listFares.adapter = TariffAdapter(false, externalRideViewModel, ArrayList(), object : IAdapterListener<TariffViewWrapper> {
            override fun onItemClick(value: TariffViewWrapper, data: Any?) {
                // Taps are ignored until the view model has a billet.
                val billet = externalRideViewModel.fetchExternalBillet()?.value ?: return

                // A tap on the tariff already chosen never changes the billet. A ClickData with
                // additional -1 opens the fare pages, and any other tap collapses the sheet. Both
                // cases return before saveBillet.
                if (billet.tariff == value.tariff.id) {
                    val clickData = data as? ClickData
                    if (clickData?.additional == -1) {

                        trackEvent("ordering_st_screen|tariff_list|tariff_info_clicked")

                        val adapter = binding.listFares.adapter as? TariffAdapter

                        selectTariff(value.tariff.id, adapter?.findBridgeTariff(), externalRideViewModel.getRideSettingsFlag())
                    } else {
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                    return
                } else {
                    // While isOrderAllowed is false, any id containing PROMO is refused with a
                    // dialog, and the billet is left unsaved.
                    if (!externalRideViewModel.isOrderAllowed() && value.tariff.id.contains("PROMO")) {
                        val string = getString(R.string.promo_error_time)
                        showErrorDialog(string)
                        return
                    } else {
                        // Аналитика
                        val items: HashMap<String, Any> = HashMap()
                        // The map is built before the billet changes, so initial_class_id still
                        // holds the old tariff.
                        items["initial_class_id"] = billet.tariff.toString()
                        items["chosen_class_id"] = value.tariff.id
                        items["chosen_class_type"] = value.tariff.carGroupName.toString()
                        items["is_high_demand"] = value.tariff.icon == TariffIcon.EMERGENCY
                        items["classes_available"] = binding.listFares.adapter?.itemCount ?: 0
                        trackEvent("ordering_st_screen|classes_list|different_class_chosen",items)
                        // Tariff id, tag, promo id and cost all come from the tapped row. A row
                        // with no calc sets a null promo id and a cost of 0.0.
                        billet.tariff = value.tariff.id
                        billet.fareTag = value.tariff.icon.getTag()
                        externalRideViewModel.setPromoId(value.calc?.promoId)
                        externalRideViewModel.setCost(value.calc?.cost ?: 0.0)

                        val adapter = binding.listFares.adapter as? TariffAdapter
                        val contractId = adapter?.findContractId()

                        val properties = Properties()
                        // The contract option comes from the payment flag's current value and
                        // falls back to true when that value is null. The contract id is the one
                        // the full adapter finds.
                        properties.validateBilletPayment(
                            billet,
                            canContract = externalRideViewModel.getPaymentFlag().value as Boolean? ?: true,
                            contractId = contractId
                        )
                        // The contract id is written only for billets left on contract payment by
                        // the validation.
                        if (billet.paymentMethod == PaymentType.CONTRACT) {
                            billet.contractId = contractId
                        }

                        val clickData = data as? ClickData
                        // Only taps that carry a position rebuild the short list and collapse the
                        // sheet. This is posted so it runs after the current click has been
                        // handled.
                        if (clickData?.pos != null) {
                            binding.listFares.post {
                                onShortSheetCollapse(bottomSheetBehavior)
                            }
                        }
                    }
                }
                // Reached only by the accepted change-of-tariff path; the other paths return
                // above.
                externalRideViewModel.saveBillet(billet)
            }
        })

        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // In short mode every state change restores the collapsed layout, so the full list
                // and dim never show.
                if (!shortMode) {
                    when (newState) {

                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            close?.visibility = View.VISIBLE
                            location?.visibility = View.VISIBLE
                            rideInfo?.visibility = View.VISIBLE
                            binding.listFaresShort.visibility = View.VISIBLE
                            binding.listFares.visibility = View.INVISIBLE
                            binding.dim.visibility = View.INVISIBLE
                        }

                        BottomSheetBehavior.STATE_EXPANDED -> {
                            close?.visibility = View.INVISIBLE
                            location?.visibility = View.INVISIBLE
                            rideInfo?.visibility = View.INVISIBLE
                            binding.listFaresShort.visibility = View.INVISIBLE
                            binding.listFares.visibility = View.VISIBLE
                            binding.dim.visibility = View.VISIBLE

                            // On expand, the short list gets the full list's current rows, so it
                            // matches when the sheet collapses again.
                            val adapter = binding.listFares.adapter as? TariffAdapter
                            if (adapter != null) {
                                (binding.listFaresShort.adapter as? TariffAdapter)?.setData(adapter.getDisplayList())
                            }
                        }
                        // While dragging, both lists and the dim are visible, and onSlide sets
                        // their alphas to cross-fade them.
                        BottomSheetBehavior.STATE_DRAGGING -> {
                            close?.visibility = View.INVISIBLE
                            location?.visibility = View.INVISIBLE
                            rideInfo?.visibility = View.VISIBLE
                            binding.listFaresShort.visibility = View.VISIBLE
                            binding.listFares.visibility = View.VISIBLE
                            binding.dim.visibility = View.VISIBLE
                        }
                        else -> {
                            close?.visibility = View.INVISIBLE
                            location?.visibility = View.INVISIBLE
                            rideInfo?.visibility = View.VISIBLE
                            binding.dim.visibility = View.INVISIBLE
                            binding.listFaresShort.visibility = View.VISIBLE
                            binding.listFares.visibility = View.INVISIBLE
                        }
                    }
                } else {
                    close?.visibility = View.VISIBLE
                    location?.visibility = View.VISIBLE
                    rideInfo?.visibility = View.VISIBLE
                    binding.dim.visibility = View.INVISIBLE
                    binding.listFaresShort.visibility = View.VISIBLE
                    binding.listFares.visibility = View.INVISIBLE
                }
            }

            // value is the slide offset: 0 when collapsed, 1 when expanded, and negative below
            // collapsed. At 0.5 both lists get alpha 0.5, rideInfo moves down 9dp, and dim gets
            // 0.65, capped to 0.6. At -0.2 the translation is clamped to 0, and the short list's
            // alpha of 1.2 is capped to 1.
            override fun onSlide(bottomSheet: View, value: Float) {
                if (!shortMode) {
                    val alpha = value
                    val reverseAlpha = 1 - alpha
                    val alpha2 = 1.3f * alpha
                    val negativeTranslation = 18.dpFloat * alpha
                    val translation = if (negativeTranslation < 0) 0f else negativeTranslation

                    binding.listFares.alpha = alpha.coerceIn(0f, 1f)
                    binding.listFaresShort.alpha = reverseAlpha.coerceIn(0f, 1f)
                    rideInfo?.alpha = reverseAlpha.coerceIn(0f, 1f)
                    rideInfo?.translationY = translation
                    binding.hide.alpha = reverseAlpha.coerceIn(0f, 1f)

                    // Dim is 1.3 times the offset, capped at 0.6, so it reaches full strength at
                    // about 0.46.
                    binding.dim.alpha = alpha2.coerceIn(0f, 0.6f)

                    // Relayout is asked for on the next frame instead of during the slide
                    // callback.
                    bottomSheet.post {
                        bottomSheet.requestLayout()
                        bottomSheet.invalidate()
                    }
                }
            }
        })

        externalRideViewModel.getState().observe(this) {
            onNetworkState(it)
        }

        externalRideViewModel.getButtonState().observe(this) {
            // Mirrors the view model's route-button state on the location button; null values are
            // skipped.
            setRouteChecked(location, it)
        }

        externalRideViewModel.getErrors().observe(this) {
            showError(it)
        }
        externalRideViewModel.getFlag().observe(this) {
            // Each emission sets the ride view inactive; the emitted value is not used.
            setTariffFlag(rideInfo, it)
        }
        externalRideViewModel.getRideState().observe(this) {
            // Ride state drives the order progress: disable, enable with a message, open the
            // order, or finish.
            handleNetworkState(rideInfo, this, it)
        }

        externalRideViewModel.getCostState().observe(this) {
            // The main driver: each new price list resizes the sheet, refills both lists and
            // settles the billet's tariff.
            updateCosts(this, bottomSheetBehavior, sheet, rideInfo, it)
        }

        // If there is no billet LiveData, the ride view is never bound.
        externalRideViewModel.fetchExternalBillet()?.observe(this) { billet ->
            observeBillet(rideInfo, this, billet)
        }

        location?.setOnClickListener { onRouteButtonClick(this, it) }

        close?.setOnClickListener { onCloseClick(this, it) }

        // Called last, once every observer above is registered.
        externalRideViewModel.load()
    }

    /**
     * Reads paymentMethodData.tokenizationData.token from the payment JSON and submits the billet
     * with it. A missing key throws JSONException, which is only logged, so no order is made. A
     * null billet or user also leaves the token unused.
     */
    override fun onGooglePayResult(paymentData: PaymentData) {

        val paymentInformation = paymentData.toJson()
        try {
            val paymentMethodData =
                JSONObject(paymentInformation)
                    .getJSONObject("paymentMethodData")
            val s = paymentMethodData.getJSONObject("tokenizationData")
                .getString("token")
            val billet = externalRideViewModel.fetchExternalBillet()?.value
            val user = externalRideViewModel.fetchUser()?.value

            if (billet != null && user != null) {
                billet.paymentToken = s
                submitOrder(billet, user)
            }
        } catch (e: JSONException) {
            Log.e("okhttp:GooglePay", "Error: $e")
        }
    }

    /**
     * Fare-dialog picks close the dialog first, then go through onTariffSelected. An id that is
     * not a Tariff becomes null there and is ignored. Routes not handled here go to BaseActivity.
     */
    override fun onViewClick(route: NavigationRout, id: Any?, type: Any?) {
        when (route) {
            NavigationRout.FARE_EXTERNAL -> {
                (supportFragmentManager.findFragmentByTag(FareDialogFragment.TAG) as? DialogFragment)?.dismiss()
                onTariffSelected(id as? Tariff)
            }
            NavigationRout.COMMENTS -> showBottomDialog(BottomDialog.EXTERNAL_RIDE_COMMENT)
            NavigationRout.PROCEED_EXTERNAL_OPTIONS -> showBottomDialog(BottomDialog.EXTERNAL_RIDE_OPTIONS)
            else -> super.onViewClick(route, id, type)
        }
    }

    /** The fare pages of the tariffs in the list, opened at [id]. */
    private fun selectTariff(id: String, bridgeTariff: Tariff?, manual: Boolean) {
        // Uses the full list's rows, so without an adapter or data no dialog opens.
        val fares = (binding.listFares.adapter as? TariffAdapter)?.data?.map { it.tariff } ?: return
        // An id not found gives -1, which is raised to 0. Example: ids [A, B, C] open at 1 for B
        // and at 0 for X.
        FareDialogFragment.newInstance(fares, fares.indexOfFirst { it.id == id }.coerceAtLeast(0), external = true)
            .show(supportFragmentManager, FareDialogFragment.TAG)
    }

    /**
     * Public so code outside this class can reach the private submitOrder.
     */
    fun startRide(billet: ExternalBillet, user: User) = submitOrder(billet, user)

    private fun onCloseClick(activity: ExternalRideActivity, it: View?) {
        activity.finish()
    }

    /**
     * Used as the action of failure messages in handleNetworkState.
     */
    private fun onPaymentClick(activity: ExternalRideActivity, it: View?) {
        activity.showBottomDialog(BottomDialog.EXTERNAL_RIDE_PAYMENT)
    }

    private fun onRouteButtonClick(activity: ExternalRideActivity, it: View?) {
        activity.trackEvent("ordering_st_screen|focus_on_route_button|button_clicked")
        activity.externalRideViewModel.focusRoute()
    }

    /**
     * Gives the short list a new adapter built from the full list's display rows, wired to
     * tariffListener, then collapses the sheet.
     */
    private fun onShortSheetCollapse(bottomSheetBehavior: BottomSheetBehavior<*>) {
        val adapter = binding.listFares.adapter as? TariffAdapter
        if (adapter != null) {
            adapter.notifyDataSetChanged()
            binding.listFaresShort.adapter = TariffAdapter(true, externalRideViewModel,
                adapter.getDisplayList(), tariffListener)
        }
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Handles taps in the short list, since every short adapter is built with it. Unlike the full
     * list's listener, a second tap on a FIX tariff opens the price dialog. A tap without a
     * position, or at position 2 or more in long mode, only expands the sheet.
     */
    private val tariffListener = object : IAdapterListener<TariffViewWrapper> {
        override fun onItemClick(value: TariffViewWrapper, data: Any?) {

            val billet = externalRideViewModel.fetchExternalBillet()?.value ?: return

            if (billet.tariff == value.tariff.id) {
                val clickData = data as? ClickData
                if (clickData?.additional == -1) {
                    trackEvent("ordering_st_screen|tariff_list|tariff_info_clicked")
                    selectTariff(value.tariff.id, (binding.listFares.adapter as? TariffAdapter)?.findBridgeTariff(),
                        externalRideViewModel.getRideSettingsFlag()
                    )
                } else {
                    // Only ids containing FIX open the price editor; other repeat taps do nothing.
                    if (billet.tariff != null && billet.tariff!!.contains("FIX")) {
                        trackEvent("ordering_st_screen|change_fix_price_field|field_clicked")
                        showBottomDialog(BottomDialog.EXTERNAL_RIDE_PRICE)
                    }
                }
            } else {
                if (!externalRideViewModel.isOrderAllowed() && value.tariff.id.contains("PROMO")) {
                    showErrorDialog(getString(R.string.promo_error_time))
                } else {
                    // With pos null, for example, the tap only expands the sheet.
                    val pos = (data as? ClickData)?.pos

                    if (pos != null) {
                        // В полном списке нажатие по нижним тарифам раскрывает шторку
                        if (!shortMode && pos >= 2) {
                            binding.listFares.post { expandSheet(this@ExternalRideActivity) }
                        } else {
                            val items = hashMapOf<String, Any>(
                                "initial_class_id" to billet.tariff.toString(),
                                "chosen_class_id" to value.tariff.id,
                                "chosen_class_type" to value.tariff.carGroupName.toString(),
                                "is_high_demand" to (value.tariff.icon == TariffIcon.EMERGENCY),
                                "classes_available" to (binding.listFares.adapter?.itemCount ?: 0)
                            )
                            trackEvent("ordering_st_screen|classes_list|different_class_chosen", items)

                            billet.tariff = value.tariff.id
                            billet.fareTag = value.tariff.icon.getTag()
                            externalRideViewModel.setPromoId(value.calc?.promoId)
                            // Cost takes loyaltyCost first, then cost, then 0.0. For example, a
                            // null loyaltyCost with a cost of 350.0 gives 350.0.
                            externalRideViewModel.setCost(value.calc?.loyaltyCost ?: value.calc?.cost ?: 0.0)

                            val adapter = binding.listFares.adapter as? TariffAdapter
                            val contractId = adapter?.findContractId()

                            Properties().validateBilletPayment(
                                billet,
                                canContract = externalRideViewModel.getPaymentFlag().value as Boolean? ?: true,
                                contractId = contractId
                            )
                            if (billet.paymentMethod == PaymentType.CONTRACT) billet.contractId = contractId

                            // Posted so checked is updated and both lists redrawn after the tap
                            // has been dispatched.
                            binding.listFares.post { refreshAdapters(this@ExternalRideActivity, billet) }
                        }
                    } else {
                        binding.listFares.post { expandSheet(this@ExternalRideActivity) }
                    }
                    // Runs on every path past the promo check, including the expand-only ones,
                    // where the billet is saved unchanged.
                    externalRideViewModel.saveBillet(billet)
                }
            }
        }

        // Looks up the bottom sheet by id on each call instead of keeping a reference.
        private fun expandSheet(activity: ExternalRideActivity) {
            BottomSheetBehavior.from(activity.findViewById<View>(R.id.bottom_sheet)).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        // Sets checked to the billet's tariff before redrawing, so both lists mark the same row.
        private fun refreshAdapters(activity: ExternalRideActivity, billet: ExternalBillet) {
            activity.externalRideViewModel.checked = billet.tariff
            (activity.binding.listFaresShort.adapter as? TariffAdapter)?.notifyDataSetChanged()
            (activity.binding.listFares.adapter as? TariffAdapter)?.notifyDataSetChanged()
        }
    }

    /**
     * Entry point for fare-dialog picks. Picking the current tariff does nothing, and the same
     * promo guard as the list taps applies. Promo id and cost are not taken here; onTariffChosen
     * looks them up in the adapter.
     */
    fun onTariffSelected(tariff: Tariff?) {
        tariff ?: return

        val billet = externalRideViewModel.fetchExternalBillet()?.value ?: return
        if (billet.tariff == tariff.id) return
        if (!externalRideViewModel.isOrderAllowed() && tariff.id.contains("PROMO")) {
            showErrorDialog(getString(R.string.promo_error_time))
            return
        }

        val items = hashMapOf<String, Any>(
            "initial_class_id" to billet.tariff.toString(),
            "chosen_class_id" to tariff.id,
            "chosen_class_type" to tariff.carGroupName.toString(),
            "is_high_demand" to (tariff.icon == TariffIcon.EMERGENCY),
            "classes_available" to (binding.listFares.adapter?.itemCount ?: 0)
        )
        trackEvent("ordering_st_screen|tariff_list|different_tariff_chosen", items)

        billet.tariff = tariff.id
        billet.fareTag = tariff.icon.getTag()

        val adapter = binding.listFares.adapter as? TariffAdapter
        val contractId = adapter?.findContractId()

        Properties().validateBilletPayment(billet,
            canContract = externalRideViewModel.getPaymentFlag().value as Boolean? ?: true,
            contractId = contractId)
        if (billet.paymentMethod == PaymentType.CONTRACT) billet.contractId = contractId

        // The billet is saved right away, while list updates and the promo and cost lookups wait
        // for the posted onTariffChosen.
        binding.listFares.post { onTariffChosen(this, billet, tariff) }

        externalRideViewModel.saveBillet(billet)
    }

    private fun updateCosts(
        activity: ExternalRideActivity,
        sheet: BottomSheetBehavior<*>,
        view: View,
        rideInfo: RideView?,
        tariffsWrapper: CalcListWrapper?
    ) {
        // A null price list changes nothing, not even the sheet size.
        tariffsWrapper ?: return

        // Uses the first price whose tariff reports contractAvailable, or true when none does. For
        // example, [null, false, true] gives false.
        val booleanExt = tariffsWrapper.costs?.firstOrNull {
            it.tariff?.contractAvailable != null
        }?.tariff?.contractAvailable ?: true

        val billet = externalRideViewModel.fetchExternalBillet()?.value

        // toDataList receives empty.not(). That is true only when the billet has no finish address
        // and its finish coordinates are null or 0.0; a null billet also gives true.
        val empty = billet?.finishAddress != null ||
                (billet?.finishLat != null && billet.finishLat != 0.0) ||
                (billet?.finishLon != null && billet.finishLon != 0.0)

        val data = tariffsWrapper.toDataList(empty.not())
        val adapter = binding.listFares.adapter as? TariffAdapter
        // True when the adapter holds no rows yet or the row count changed. For example, 4 earlier
        // rows against 5 new ones give true. Only the BRIDGE choice below depends on it.
        val full = adapter?.data == null || adapter.data!!.size != data.size

        when {
            // More than three rows turn on long mode: a 338dp peek, with a sheet 400dp tall, or
            // wrapping its content above five rows. For example, 4 rows give 400dp and 6 rows
            // wrap.
            data.size > 3 -> {
                shortMode = false
                binding.hide.visibility = View.VISIBLE
                binding.dash.visibility = View.VISIBLE
                sheet.peekHeight = 338.dp
                view.layoutParams.height = if (data.size > 5) ViewGroup.LayoutParams.WRAP_CONTENT else 400.dp
                view.requestLayout()
            }
            // Three, two, one and zero rows each fix the peek and sheet to one height, keep short
            // mode and hide the drag handle views.
            data.size == 3 -> {
                shortMode = true
                binding.hide.visibility = View.INVISIBLE
                binding.dash.visibility = View.GONE
                sheet.peekHeight = 328.dp
                view.layoutParams.height = 328.dp
                view.requestLayout()
            }
            data.size == 2 -> {
                shortMode = true
                binding.hide.visibility = View.INVISIBLE
                binding.dash.visibility = View.GONE
                sheet.peekHeight = 272.dp
                view.layoutParams.height = 272.dp
                view.requestLayout()
            }
            data.size == 1 -> {
                shortMode = true
                binding.hide.visibility = View.INVISIBLE
                binding.dash.visibility = View.GONE
                sheet.peekHeight = 210.dp
                view.layoutParams.height = 210.dp
                view.requestLayout()
            }
            else -> {
                shortMode = true
                sheet.peekHeight = 140.dp
                view.layoutParams.height = 140.dp
                view.requestLayout()
                binding.hide.visibility = View.INVISIBLE
                binding.dash.visibility = View.GONE
            }
        }

        // Posted so the lists refill after the height change has been requested.
        binding.listFares.post { populateBottomSheet(activity, sheet, rideInfo, data) }

        // Without a billet the lists still refresh, but no tariff is chosen.
        val currentBillet = externalRideViewModel.fetchExternalBillet()?.value ?: return

        // The prices' tariffs go into the billet, saved with the selection below: the ride view
        // names its tariff from them, and the contract id is looked up in them.
        currentBillet.tariffs = data.map { w -> w.tariff.apply { if (contractId.isNullOrEmpty()) contractId = w.calc?.contractId } }

        // With no rows the billet's tariff is left as it was and no refresh is queued.
        if (data.isNotEmpty()) {
            // The first non-empty contract id among the rows, used for every contract validation
            // below; null if there is none.
            val tag = data.firstOrNull { it.tariff.contractId.isNullOrEmpty().not() }?.tariff?.contractId
            // Each branch leaves through return@selection, so the delayed refresh after the block
            // still runs. Order: the kept tariff is swapped if it is a blocked PROMO, swapped for
            // BRIDGE if the list changed, or kept; a missing tariff is replaced.
            run selection@{
                if (currentBillet.tariff.isNullOrEmpty().not() && data.firstOrNull
                        { elem -> elem.tariff.id == currentBillet.tariff } != null) {

                    // Промо-тариф сейчас недоступен: берём первый не промо
                    if (externalRideViewModel.isOrderAllowed().not() &&
                        (currentBillet.tariff?.contains("PROMO") == true)
                    ) {
                        // If every row is PROMO, the current tariff stays.
                        currentBillet.tariff = data.firstOrNull { elem -> !elem.tariff.id.contains("PROMO") }?.tariff?.id ?: currentBillet.tariff
                        externalRideViewModel.setPromoId(data.firstOrNull { elem -> !elem.tariff.id.contains("PROMO") }?.calc?.promoId)
                        externalRideViewModel.setCost(data.firstOrNull { elem -> !elem.tariff.id.contains("PROMO") }?.calc?.cost ?: 0.0)

                        Properties().validateBilletPayment(currentBillet, canContract = booleanExt, contractId = tag)
                        if (currentBillet.paymentMethod == PaymentType.CONTRACT) currentBillet.contractId = tag

                        externalRideViewModel.saveBillet(currentBillet)
                        (binding.listFares.adapter as? TariffAdapter)?.findPositionById(currentBillet.tariff)
                        return@selection
                    }

                    // Список изменился: выбираем тариф BRIDGE, если он есть
                    if (full && data.firstOrNull { elem -> elem.tariff.id.contains("BRIDGE") } != null) {
                        currentBillet.tariff = data.firstOrNull { elem -> elem.tariff.id.contains("BRIDGE") }?.tariff?.id ?: currentBillet.tariff
                        externalRideViewModel.setPromoId(data.firstOrNull { elem -> elem.tariff.id.contains("BRIDGE") }?.calc?.promoId)
                        externalRideViewModel.setCost(data.firstOrNull { elem -> elem.tariff.id.contains("BRIDGE") }?.calc?.cost ?: 0.0)

                        Properties().validateBilletPayment(currentBillet, canContract = booleanExt, contractId = tag)
                        if (currentBillet.paymentMethod == PaymentType.CONTRACT) currentBillet.contractId = tag

                        externalRideViewModel.saveBillet(currentBillet)
                        return@selection
                    }

                    // The kept tariff is re-validated and saved only when the billet pays by
                    // contract and contracts are not available.
                    if (currentBillet.paymentMethod == PaymentType.CONTRACT && !booleanExt) {
                        Properties().validateBilletPayment(currentBillet, canContract = booleanExt, contractId = tag)
                        externalRideViewModel.saveBillet(currentBillet)
                    }
                    (binding.listFares.adapter as? TariffAdapter)?.findPositionById(currentBillet.tariff)
                    return@selection
                }

                // Тариф не выбран или его нет в списке
                if (externalRideViewModel.isOrderAllowed().not()) {
                    // When every row is PROMO the id becomes the literal ERROR. getTag is still
                    // called on a null icon then.
                    currentBillet.tariff = data.firstOrNull { elem -> !elem.tariff.id.contains("PROMO") }?.tariff?.id ?: "ERROR"
                    currentBillet.fareTag = data.firstOrNull { elem -> !elem.tariff.id.contains("PROMO") }?.tariff?.icon.getTag()
                    externalRideViewModel.setPromoId(data.firstOrNull { elem -> !elem.tariff.id.contains("PROMO") }?.calc?.promoId)
                    externalRideViewModel.setCost(data.firstOrNull { elem -> !elem.tariff.id.contains("PROMO") }?.calc?.cost ?: 0.0)

                    Properties().validateBilletPayment(currentBillet, canContract = booleanExt, contractId = tag)
                    if (currentBillet.paymentMethod == PaymentType.CONTRACT) currentBillet.contractId = tag

                    externalRideViewModel.saveBillet(currentBillet)
                    (binding.listFares.adapter as? TariffAdapter)?.findPositionById(currentBillet.tariff)
                } else {
                    // Safe to index, because data is not empty inside this block.
                    currentBillet.tariff = data[0].tariff.id
                    currentBillet.fareTag = data[0].tariff.icon.getTag()
                    externalRideViewModel.setPromoId(data[0].calc?.promoId)
                    externalRideViewModel.setCost(data[0].calc?.cost ?: 0.0)

                    Properties().validateBilletPayment(currentBillet, canContract = booleanExt, contractId = tag)
                    if (currentBillet.paymentMethod == PaymentType.CONTRACT) currentBillet.contractId = tag

                    externalRideViewModel.saveBillet(currentBillet)
                }
            }
            // checked is set and both lists redrawn 400 ms later, not at once.
            binding.listFares.postDelayed({ refreshAdapters(activity, currentBillet) }, 400L)
        }
    }

    /**
     * Refills the full list, then rebuilds the short list on its own message queue, and resets
     * every alpha and offset to the collapsed values that onSlide may have left mid-fade.
     */
    private fun populateBottomSheet(
        activity: ExternalRideActivity,
        sheet: BottomSheetBehavior<*>,
        rideInfo: RideView?,
        data: List<TariffViewWrapper>
    ) {
        val adapter = binding.listFares.adapter as? TariffAdapter
        adapter?.let {
            // The completion callback passed to updateData is empty.
            it.updateData(data) {}
            binding.listFaresShort.post {
                setAdapterShort(activity, it)
            }
        }
        sheet.state = BottomSheetBehavior.STATE_COLLAPSED

        binding.listFares.alpha = 0f
        binding.listFaresShort.alpha = 1f

        rideInfo?.alpha = 1f
        rideInfo?.translationY = 0f

        binding.hide.alpha = 1f
    }

    /**
     * A new short adapter is installed on every refill, and the layout animation is replayed on
     * it.
     */
    private fun setAdapterShort(activity: ExternalRideActivity, adapter: TariffAdapter) {
        activity.binding.listFaresShort.adapter = TariffAdapter(true, activity.externalRideViewModel,
            adapter.getDisplayList(), activity.tariffListener)

        activity.binding.listFaresShort.startLayoutAnimation()
    }

    /**
     * Same work as the listener's own refreshAdapters: checked first, then both lists redrawn.
     */
    private fun refreshAdapters(activity: ExternalRideActivity, billet: ExternalBillet) {
        activity.externalRideViewModel.checked = billet.tariff
        (activity.binding.listFares.adapter as? TariffAdapter)?.notifyDataSetChanged()
        (activity.binding.listFaresShort.adapter as? TariffAdapter)?.notifyDataSetChanged()
    }

    /**
     * Runs posted from onTariffSelected. Promo id and cost are looked up by id in the full
     * adapter, with cost 0.0 when not found. In short mode the short list is only redrawn. In long
     * mode it gets the full list's rows, and the sheet collapses.
     */
    private fun onTariffChosen(activity: ExternalRideActivity, billet: ExternalBillet, tariff: Tariff) {
        externalRideViewModel.checked = billet.tariff

        val adapter = binding.listFares.adapter as? TariffAdapter
        adapter?.let {
            it.notifyDataSetChanged()
            externalRideViewModel.setPromoId(it.findPromoId(tariff.id))
            externalRideViewModel.setCost(it.findCostById(tariff.id) ?: 0.0)

            val shortAdapter = binding.listFaresShort.adapter as? TariffAdapter

            shortAdapter?.let { it1 ->
                if (shortMode) {
                    it1.notifyDataSetChanged()
                } else {
                    it1.setData(it.getDisplayList())
                    BottomSheetBehavior.from(findViewById<View>(R.id.bottom_sheet)).apply {
                        state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }
            }
        }
    }

    private fun setRouteChecked(location: RouteButton?, it: Boolean?) {
        it ?: return
        location?.setChecked(it)
    }

    private fun setTariffFlag(rideInfo: RideView?, it: Unit?) {
        rideInfo?.isRideActive(false)
    }

    private fun onNetworkState(status: NetworkState?) {
        when (status?.status) {
            Status.RUNNING -> {}
            Status.SUCCESS -> {}
            Status.FAILED -> {}
            Status.PASSED -> {}
            else -> Unit
        }
    }

    /**
     * RUNNING disables the ride view, which also stops observeBillet's user observer from acting
     * until FAILED enables it again. SUCCESS opens the ORDER route with the message. PASSED
     * returns RESULT_OK and closes the screen.
     */
    private fun handleNetworkState(rideInfo: RideView?, activity: ExternalRideActivity, it: NetworkState?) {
        when(it?.status) {
            Status.SUCCESS -> {
                activity.onViewClick(NavigationRout.ORDER, it.msg)
            }

            Status.RUNNING -> {
                rideInfo?.isEnabled = false
            }

            Status.PASSED -> {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }

            Status.FAILED -> {
                rideInfo?.isEnabled = true
                // A FAILED state with no message only re-enables the ride view.
                var msg = it.msg ?: return

                // Первый символ сообщения задаёт вид уведомления
                if (msg.startsWith("0")) {
                    msg = msg.substring(1)
                    activity.showMessage(msg)
                } else {
                    rideInfo?.hideContent()
                    msg = msg.substring(1)
                    activity.showMessageWithAction(msg) { view -> onPaymentClick(activity, view) }
                }
            }
            else -> {}
        }
    }

    /**
     * An expired auth token goes to the AUTH route; every other error shows its text, or an empty
     * string when there is none.
     */
    private fun showError(o: ErrorMsgWrapper?) {
        o ?: return

        when (o.code) {
            Errors.FAIL_AUTH_TOKEN ->
                onViewClick(NavigationRout.AUTH, true)
            else -> {
                showErrorDialog(o.text.orEmpty())
            }
        }
    }

    private fun observeBillet(rideInfo: RideView?, activity: ExternalRideActivity, billet: ExternalBillet?) {
        // Taken from this emission, so the observer below uses this billet's tariffs even for
        // later user values.
        val tariffs = billet?.tariffs

        // The user is observed only while the ride view is enabled. Each billet emission that
        // passes this check replaces the earlier user observer with a new one.
        if (rideInfo?.isEnabled == true) {
            activity.externalRideViewModel.fetchUser()?.removeObservers(activity)
            activity.externalRideViewModel.fetchUser()?.observe(
                activity
            ) { user: User? ->
                if (user != null &&
                    rideInfo.isEnabled
                ) {
                    // First pass only: the billet takes the user's default payment method, gets a
                    // downgraded method, and has contract payment turned off if it pays by
                    // contract. Binding happens on a later pass, once the flag is set.
                    if (!activity.paymentValidated) {
                        activity.paymentValidated = true

                        billet!!.paymentMethod = user.paymentMethod

                        val contractId = tariffs?.firstOrNull { it.contractId.isNullOrEmpty().not() }?.contractId
                        billet.downgradedPaymentMethod = activity.getDowngradedPaymentType(
                            billet, contractId)

                        // Enabled on every first pass, then disabled again for contract billets.
                        activity.externalRideViewModel.setContractPaymentEnabled(true)
                        if (billet.paymentMethod == PaymentType.CONTRACT) {
                            activity.externalRideViewModel.setContractPaymentEnabled(false)

                            val tag = tariffs?.firstOrNull { it.contractId.isNullOrEmpty().not() }?.contractId
                            billet.contractId = tag
                        }
                        activity.externalRideViewModel.saveBillet(billet)
                    } else {
                        // The ride view is updated after layout and the billet is pushed to the
                        // view model. Two setListener calls pass different listener types; the
                        // anonymous one sends the order button to submitOrder with this billet and
                        // user.
                        rideInfo.post { rideInfo.update(billet!!, tariffs, user) }
                        activity.externalRideViewModel.setBillet(billet!!)
                        rideInfo.setListener(RideSettingsHandler(activity, billet, user))
                        rideInfo.setListener(object : RideView.RideListener {
                            override fun onOrderClick() {
                                activity.submitOrder(billet, user)
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * Back first collapses an open sheet; only a back press while collapsed leaves the screen.
     */
    override fun onBackPressed() {
        BottomSheetBehavior.from(binding.bottomSheet).apply {
            if (state != BottomSheetBehavior.STATE_COLLAPSED) {
                state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                super.onBackPressed()
            }
        }
    }

    /**
     * Prepares the billet for manual or automatic search, then logs the order event. Any exception
     * while counting options still logs the event, with zero options.
     */
    private fun submitOrder(billet: ExternalBillet, user: User) {
        val manualSearch = externalRideViewModel.getRideSettings() ==
                RideSettings.SEARCH_MANUAL

        externalRideViewModel.prepareBillet(billet, manualSearch)

        try {
            val items: HashMap<String, Any> = HashMap()

            fillOrderParams(items, billet, user)

            items["babycradle"] = countOption(billet, "babycradle")
            items["childseat"] = countOption(billet, "childseat")
            items["booster"] = countOption(billet, "booster")
            // True if any option has type opt; a null list gives false.
            items["options"] = billet.options?.any { it.type == "opt"} ?: false
            items["most_source"] = "none"
            // Billets without a fare tag are reported as standard.
            items["tariff"] = billet.fareTag ?: "standard"

            trackEvent("ordering_screen|order_now_button|button_clicked", items)
        } catch (e: Exception) {
            // При ошибке событие отправляется без опций
            val items: HashMap<String, Any> = HashMap()

            fillOrderParams(items, billet, user)

            items["babycradle"] = 0
            items["childseat"] = 0
            items["booster"] = 0
            items["options"] = false
            items["most_source"] = "none"
            items["tariff"] = billet.fareTag ?: "standard"

            trackEvent("ordering_screen|order_now_button|button_clicked", items)
        }
    }

    /**
     * Fills the order-event fields shared by both paths of submitOrder.
     */
    private fun fillOrderParams(items: MutableMap<String, Any>, billet: ExternalBillet, user: User) {
        if (TextUtils.isEmpty(billet.wishComment)) {
            items["comment"] =false
        } else {
            items["comment"] =true
            items["comment_value"] =billet.wishComment.toString()
        }
        items["reorder_button"] = false
        items["pickup_details"] = false
        items["st"] = true
        // A current price of 0.0 gives initial. For example, with an original of 400.0, 420.0
        // gives changed_price and 380.0 gives none.
        items["fix_price"] = if (externalRideViewModel.getCurrentPrice() == 0.0) {
            "initial"
        } else {
            if (externalRideViewModel.getCurrentPrice() > externalRideViewModel.getOriginalPrice()) {
                "changed_price"
            } else {
                "none"
            }
        }
        items["profile_id"] = user.phone
        items["order_id"] = billet.sravniId ?: ""
        items["chosen_payment_type"] = billet.paymentMethod.toString()
        items["default_payment_type"] = user.paymentMethod.toString()
        // A billet with no time is reported as asap; any set time as fo.
        items["time"] = if (billet.time == null) "asap" else "fo"
    }

    /**
     * Returns the count of the first option with that type, or 0 when there is none or the list is
     * null.
     */
    private fun countOption(billet: ExternalBillet, text: String): Int {
        return billet.options?.firstOrNull { it.type == text }?.count ?: 0
    }

    /**
     * Returns the method to fall back on, or null to keep the current one. Cash never downgrades.
     * Contract drops to cash for BRIDGE or PROMO tariffs or when there is no contract id. Card and
     * Google Pay drop to cash for BRIDGE, and also when the tariff is null, since null != false is
     * true.
     */
    private fun getDowngradedPaymentType(billet: ExternalBillet, contractId: String?): PaymentType? {

        return when (billet.paymentMethod) {
            PaymentType.CASH -> null
            PaymentType.CONTRACT -> {
                val tariff = billet.tariff
                if (tariff != null && tariff.contains("BRIDGE")) {
                    PaymentType.CASH
                } else if (tariff != null && tariff.contains("PROMO")) {
                    PaymentType.CASH
                } else if (contractId.isNullOrEmpty()) {
                    PaymentType.CASH
                } else {
                    null
                }
            }
            PaymentType.CARD,PaymentType.GOOGLE_PAY -> {
                if (billet.tariff?.contains("BRIDGE") != false) {
                    PaymentType.CASH
                } else {
                    null
                }
            }
        }
    }

    override fun showPaymentError(integer: Int?) {
        // Each listed status code has its own message; null and any unlisted code get the last
        // one.
        val s = when(integer) {
            8 -> "Неведомая внутренняя ошибка"
            10 -> "Накосячил разработчик"
            402 -> "Google Pay отказывается работать"
            404 -> "Некорректные параметры запроса"
            405 -> "Некорректный аккаунт шлюза"
            409 -> "Некорректный аккаунт покупателя"
            410 -> "Некорректные параметры транзакции"
            411 -> "Ошибка авторизации"
            412 -> "Некорректная версия API"
            413 -> "Совсем неведомая ошибка"
            else -> "Оплата отменена"
        }

        showPaymentErrorDialog(s)
    }

    companion object {
        /**
         * Carries no extras or data, so externalOrder returns null for it.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, ExternalRideActivity::class.java)
        }

        /** The order another app hands over in the intent's extras or in its link's query; null when it brings none. */
        fun externalOrder(intent: Intent): ExternalOrder? {
            val keys = listOf(ExternalOrder.OID, ExternalOrder.FROM, ExternalOrder.TO, ExternalOrder.FROM_STR, ExternalOrder.TO_STR)
            // Each key is read from the extras first, then from the query of the intent's link; a
            // null link gives null.
            val values = keys.map { intent.getStringExtra(it) ?: intent.data?.getQueryParameter(it) }
            // One present key is enough to build an order. For example, a link with only FROM
            // gives an order whose other four keys are put as null, and onCreate then checks
            // isValid.
            if (values.all { it == null }) return null
            return ExternalOrder().apply { keys.zip(values).forEach { (key, value) -> put(key, value) } }
        }
    }
}
