/*
 * Picks the address for one point of the order draft. The address can come from a typed search,
 * the recent common addresses, the home and work favourites, or the map screen. A tapped search
 * result either commits the address through choose or, for a city or street that still has objects
 * inside, writes a refined query back into the field. Both choose and the common-address path hand
 * the address to viewModel with a callback object picked by editMode. The intent extras give the
 * mode, the current point and its index.
 */
package com.syneza.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.widget.doAfterTextChanged
import app.adapters.AddressAdapter
import app.adapters.AddressAdapter2
import app.ui.binding.AddressEditBinding
import com.syneza.beans.Address
import com.syneza.beans.AddressAdapterItem
import com.syneza.beans.AddressType
import com.syneza.beans.CommonAddress
import com.syneza.beans.EditMode
import com.syneza.beans.FavoriteAddressType
import com.syneza.beans.IAdapterListener
import com.syneza.beans.RoutePoint
import com.syneza.beans.setTextCursor
import com.syneza.beans.toAddress
import com.syneza.beans.toSearch
import com.syneza.utils.hideSoftInput
import com.syneza.wm.EditPointViewModel

/**
 * Search for one point of the order draft ([EditMode]): its start, its finish or a route point
 * (pointIndex; none adds one). Closes with RESULT_OK once the draft is saved.
 */
class EditPointActivity : BaseActivity() {

    /**
     * viewModel is built on first use, and the lazy is guarded by a lock.
     */
    val viewModel: EditPointViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED, EditPointActivitySpecialInlinedViewModelDefaultClosure(this, null, null))

    private lateinit var binding: AddressEditBinding
    /**
     * searchEnabled is false only while onCreate writes the current point's address into the
     * field.
     */
    var searchEnabled = true
    var editMode: EditMode? = null
    var pointIndex: Int? = null
    var selectedAddress: Address? = null

    override fun createContentView(): View {
        binding = AddressEditBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        editMode = intent.getSerializableExtra(EXTRA) as? EditMode
        val currentPoint = intent.getSerializableExtra(EXTRA_ADD) as? RoutePoint
        // A missing index comes back as -1 and becomes null, which means a new route point.
        pointIndex = intent.getIntExtra(EXTRA_ADD_MORE, -1).takeIf { it >= 0 }
        binding.toolbar.getNavIcon()?.setOnClickListener { onBackPressed() }
        binding.btnFast.visibility = View.GONE
        binding.clearCurrentAddress.setOnClickListener { binding.currentAddress.setText("") }
        binding.btnMap.setOnClickListener {
            // REQUEST_MAP links the map's answer to onActivityResult, which commits the returned
            // Address.
            startActivityForResult(MapSearchActivity.createIntent(this, 0, null, "none"), REQUEST_MAP)
        }
        binding.currentAddress.doAfterTextChanged(EditPointActivityOnCreateClosure4(binding.clearCurrentAddress, binding.optionContainer,
            binding.scrollOptionContainer, this, currentPoint, binding.addressList, binding.emptyResult))
        // The observer does nothing itself; it just keeps the draft's LiveData observed for the
        // screen's lifetime.
        viewModel.billetData()?.observe(this) {}
        viewModel.resultState.observe(this) {
            // Results that arrive after the field was cleared are dropped, so a stale search
            // cannot refill the list.
            if (!binding.currentAddress.text.isNullOrEmpty())
                binding.addressList.adapter = AddressAdapter2(editMode == EditMode.WHERE_FROM, it, object : IAdapterListener<AddressAdapterItem> {
                    override fun onItemClick(value: AddressAdapterItem, additional: Any?) {
                        val address = value as? Address ?: return
                        // Because && binds tighter than ||, an address is final when it is a city
                        // or street with no objects under it, or any address with a house or
                        // label. For example, a street with withObjects true and no house becomes
                        // a new query built from it and the current query's first part.
                        if (address.addressType == AddressType.CITY && !address.withObjects || address.addressType == AddressType.STREET && !address.withObjects
                            || !TextUtils.isEmpty(address.house) || !TextUtils.isEmpty(address.label)) choose(address)
                        else binding.currentAddress.setTextCursor(address.toSearch(viewModel.addressQuery().value?.first))
                    }
                })
        }
        viewModel.fetchCommonAddresses()?.observe(this) {
            // A null or empty list hides the recent block.
            binding.recentWrapper.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.recentList.adapter = AddressAdapter(it ?: emptyList(), object : IAdapterListener<CommonAddress> {
                override fun onItemClick(value: CommonAddress, additional: Any?) {
                    hideSoftInput()
                    // Each mode gets a different callback, and only the WHERE_FROM callback
                    // receives the tapped common address.
                    viewModel.setCommonPoint(editMode, value, pointIndex, when (editMode) {
                        EditMode.WHERE_FROM -> EditPointAddressCallback(this@EditPointActivity, value)
                        EditMode.WHERE_TO -> EditPointDoneCallback(this@EditPointActivity)
                        else -> EditPointDoneCallbackAlt(this@EditPointActivity)
                    })
                }
            })
        }
        viewModel.fetchFavorites()?.observe(this) { list ->
            val home = list?.firstOrNull { it.addressType == FavoriteAddressType.HOME }
            val work = list?.firstOrNull { it.addressType == FavoriteAddressType.WORK }
            binding.btnHomeAddress.setDataClickListener(editMode == EditMode.WHERE_FROM, false, home) { home?.let { choose(it.toAddress()) } }
            binding.btnOfficeAddress.setDataClickListener(editMode == EditMode.WHERE_FROM, false, work) { work?.let { choose(it.toAddress()) } }
        }
        if (currentPoint != null) {
            // searchEnabled is lowered only around this programmatic setText and restored right
            // after.
            searchEnabled = false
            binding.currentAddress.setText(currentPoint.address)
            searchEnabled = true
        }
    }

    private fun choose(address: Address) {
        hideSoftInput()
        selectedAddress = address
        // Any mode other than WHERE_FROM or WHERE_TO, null included, sets a middle point at
        // pointIndex, and a null index means adding one.
        when (editMode) {
            EditMode.WHERE_FROM -> viewModel.setStartPoint(address, EditPointLocationCallback(this))
            EditMode.WHERE_TO -> viewModel.setEndPoint(address, EditPointFinishCallback(this))
            else -> viewModel.setMiddlePoint(address, pointIndex, EditPointFinishCallbackAlt(this))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK answer to this screen's own map request that carries an Address under EXTRA
        // is taken; a cancel leaves the draft as it was.
        if (requestCode == REQUEST_MAP && resultCode == Activity.RESULT_OK)
            (data?.getSerializableExtra(EXTRA) as? Address)?.let { choose(it) }
    }

    companion object {
        const val REQUEST_MAP = 1012

        /**
         * A null index is written as -1 so that onCreate reads it back as null.
         */
        fun createIntent(context: Context, editMode: EditMode, point: RoutePoint? = null, index: Int? = null): Intent =
            Intent(context, EditPointActivity::class.java).putExtra(EXTRA, editMode).putExtra(EXTRA_ADD, point)
                .putExtra(EXTRA_ADD_MORE, index ?: -1)
    }
}
