/*
 * Creates or edits a saved address. The user's last location, from onServiceSelected, goes to the
 * view model to set the search area. Results from favoritesViewModel.searchResults fill the list,
 * and a tapped result becomes chosenAddress and is written into the field with isSuppressed set.
 * The chosen icon's listener is built with the same fields and flags that handleClick takes, and
 * handleClick queues an add or edit worker and closes the screen. In onCreate, EXTRA gives the
 * Favorite being edited and EXTRA_ADD gives the position that decides the type.
 */
package com.syneza.ui.activities

import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.AddressAdapter2
import app.location2.LocationService
import app.ui.binding.EditFavoritesBinding
import com.mapbox.mapboxsdk.geometry.LatLng
import com.syneza.beans.Address
import com.syneza.beans.AddressAdapterItem
import com.syneza.beans.Favorite
import com.syneza.beans.FavoriteAddressType
import com.syneza.beans.IAdapterListener
import com.syneza.beans.getSearchLine
import com.syneza.beans.toAddress
import com.syneza.repo.workers.AddFavoriteWorker
import com.syneza.repo.workers.EditFavoriteWorker
import com.syneza.wm.FavoritesViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Adds a saved place (home, work or another, by the mode it is opened with) or edits the one it
 * is given: the address is searched for and picked from the results, then saved with its comment.
 */
class EditFavoritesActivity : BaseActivity() {

    lateinit var binding: EditFavoritesBinding
    val favoritesViewModel: FavoritesViewModel by viewModel()

    /** Set when the address field is filled from code, so that this change starts no search. */
    var isSuppressed = false
    var chosenAddress: Address? = null
    var searchResults: List<Address>? = null
    var userLocation: Location? = null
    var addressType: Int? = null
    private var favorite: Favorite? = null

    override fun createContentView(): View {
        binding = EditFavoritesBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onServiceSelected(service: LocationService?) {
        userLocation = service?.lastLocation
        favoritesViewModel.selectLocation(userLocation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        favorite = intent.getSerializableExtra(EXTRA) as? Favorite
        // A missing or negative position becomes null. For example, 0 means HOME, 1 means WORK,
        // and -1 becomes null, which handleClick saves as FAVORITE.
        addressType = intent.getIntExtra(EXTRA_ADD, -1).takeIf { it >= 0 }
        binding.addressList.layoutManager = LinearLayoutManager(this)
        binding.chosenAddress.doAfterTextChanged(EditFavoritesActivityOnCreateClosure5(binding.clearChosenAddress, this,
            binding.optionContainer, binding.recentList, binding.addressList, binding.emptyResult))
        binding.clearChosenAddress.setOnClickListener { binding.chosenAddress.text = null }
        // When editing, isSuppressed is raised before the field is filled from the saved place,
        // which marks the change as coming from code.
        favorite?.let {
            chosenAddress = it.toAddress()
            isSuppressed = true
            binding.chosenAddress.setText(chosenAddress?.getSearchLine())
            binding.chosenAddressComment.setText(it.addressInfo?.comment)
        }
        // favorite == null is passed as isNew, so a screen opened without a Favorite creates a new
        // place.
        binding.chosenIcon.setOnClickListener(FavoriteEditClickListener(this, binding.chosenAddress, favorite == null,
            binding.chosenAddressComment, addressType))
        favoritesViewModel.searchResults.observe(this) { onSearchResults(it) }
    }

    private fun onSearchResults(results: List<Address>) {
        searchResults = results
        // An empty list shows the empty view and still swaps the adapter, so the old rows
        // disappear.
        binding.emptyResult.visibility = if (results.isEmpty()) View.VISIBLE else View.GONE
        binding.addressList.adapter = AddressAdapter2(false, results, object : IAdapterListener<AddressAdapterItem> {
            override fun onItemClick(value: AddressAdapterItem, additional: Any?) {
                // Only Address rows can be picked; any other item kind is ignored.
                val address = value as? Address ?: return
                chosenAddress = address
                isSuppressed = true
                binding.chosenAddress.setText(address.getSearchLine())
            }
        })
    }

    /** Searches near the user when the position is known, else where the backend decides. */
    fun getSearchArea(location: Location?): LatLng? = location?.let { LatLng(it.latitude, it.longitude) }

    companion object {
        /** Saves the picked address with its comment, as a new place or over the edited one, and closes the screen. */
        @JvmStatic
        fun handleClick(activity: EditFavoritesActivity, addressEdit: AppCompatEditText, isNew: Boolean,
                        commentEdit: AppCompatEditText, position: Int?, view: View?) {
            // Without a picked address nothing is saved and the screen stays open. A blank comment
            // is stored as null.
            val address = activity.chosenAddress ?: return
            address.comment = commentEdit.text?.toString()?.takeIf { it.isNotBlank() }
            val type = when (position) {
                0 -> FavoriteAddressType.HOME
                1 -> FavoriteAddressType.WORK
                else -> FavoriteAddressType.FAVORITE
            }
            // The field's current text is sent as the name, and it can differ from the picked
            // address's search line if it was edited after picking.
            val name = addressEdit.text?.toString()
            // Editing passes the edited favorite's id, while a new place passes null.
            if (isNew) AddFavoriteWorker.enqueue(activity, name, address, null, type)
            else EditFavoriteWorker.enqueue(activity, name, address, activity.favorite?.id, type)
            // The save is only queued at this point, so the caller gets RESULT_OK before the
            // worker has run.
            activity.setResult(RESULT_OK)
            activity.finish()
        }
    }
}
