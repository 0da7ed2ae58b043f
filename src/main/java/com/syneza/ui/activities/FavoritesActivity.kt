/*
 * Hosts the favorites screen, where a step LiveData in the view model decides which fragment is
 * shown. Location updates from the selected service are forwarded to the view model. On creation
 * the activity registers the step observer and then asks the view model to load favorites.
 */
package com.syneza.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.syneza.beans.FavoritesStep
import com.syneza.ui.fragments.FavoritesFragment
import com.syneza.wm.FavoritesViewModel
import app.location2.LocationService
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.binding.FavoritesBinding

class FavoritesActivity : BaseActivity() {

    private val favoritesViewModel : FavoritesViewModel by viewModel()
    private lateinit var binding: FavoritesBinding

    override fun onServiceSelected(service: LocationService?) {
        // A null service, or one with no last location, passes null on.
        favoritesViewModel.selectLocation(service?.lastLocation)
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        favoritesViewModel.stepLiveData.observe(this) {
            onStepChanged(it)
        }
        favoritesViewModel.loadFavorites()
    }

    private fun onStepChanged(step: FavoritesStep?) {
        // Only the LIST step has a view, and every LIST value swaps in a new fragment.
        if( step == FavoritesStep.LIST ) {
            val fragment = FavoritesFragment.newInstance()
            replaceFragment(fragment, null)
        }
    }

    override fun createContentView(): View {
        binding = FavoritesBinding.inflate(layoutInflater)
        return binding.root
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, FavoritesActivity::class.java)
        }
    }
}
