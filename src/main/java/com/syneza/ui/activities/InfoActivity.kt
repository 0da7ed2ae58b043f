/*
 * Shows the info menu and turns taps on its items into navigation. onCreate gives each
 * InfoMenuView in the menu wrapper a click listener that reads the item's route from its tag.
 * While offline, every route except fares opens the offline screen and is saved in pendingRout.
 * onActivityResult replays that saved route when the result is OK and drops it otherwise.
 * startedInfo blocks repeat taps until onResume clears it.
 */
package com.syneza.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import app.ui.binding.InfoBinding
import com.syneza.R
import com.syneza.beans.NavigationRout
import com.syneza.ui.misc.ConnectionLiveData
import com.syneza.ui.widgets.InfoMenuView
import com.syneza.wm.FavoritesHolder
import org.koin.androidx.viewmodel.ext.android.viewModel

class InfoActivity : BaseActivity() {

  /**
   * Set in createContentView, so it is only usable after the content view has been created.
   */
  lateinit var binding: InfoBinding

  private val infoViewModel by viewModel<FavoritesHolder>()

  /**
   * Guards against opening two screens from quick repeated taps; cleared on every resume.
   */
  private var startedInfo = false
  /**
   * A route tapped while offline, held until the offline screen returns a result.
   */
  private var pendingRout: NavigationRout? = null

  /**
   * Starts as true, so taps before the first connectivity value are treated as online.
   */
  private var connected: Boolean = true

  /**
   * Children that are not InfoMenuView are skipped, and nothing runs if the wrapper view is
   * missing.
   */
  private fun forEachMenuItem(action: (item: InfoMenuView) -> Unit) {
    findViewById<ViewGroup>(R.id.menu_item_wrapper)?.run {
      (0..childCount).forEach {
        val child = getChildAt(it)
        if (child is InfoMenuView) action(child)
      }
    }
  }

  override fun createContentView(): View = InfoBinding.inflate(layoutInflater).run {
    binding = this
    root
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    trackEvent("info_screen|screen|screen_appeared")
    forEachMenuItem { child ->
      child.setOnClickListener { view ->
        val rout = child.tag as NavigationRout

        // Fares are the only route that can open offline; any other tap shows the offline screen
        // and stores its route for replay.
        if (!connected && rout != NavigationRout.INFO_FARES) {
          onViewClick(NavigationRout.OFFLINE)
          pendingRout = rout
          return@setOnClickListener
        }
        // The flag is set before navigating, so further taps are ignored until onResume resets it.
        if (startedInfo) return@setOnClickListener
        startedInfo = true

        if (rout == NavigationRout.INFO_FARES) {
          trackEvent("info_screen|tariffs_field|field_clicked")
        }

        // Document routes pass a web address whose host gets the subdomain as a prefix when one is
        // set; other routes pass null.
        onViewClick(
          route = rout,
          id = when (rout) {
            NavigationRout.INFO_TERMS -> {
              trackEvent("info_screen|user_agreement_field|field_clicked")
              "https://" + (if (!TextUtils.isEmpty(infoViewModel.subdomain)) infoViewModel.subdomain + "." else "") + "cabride.example/clients?page=agreement"
            }
            NavigationRout.INFO_POLICY -> {
              trackEvent("info_screen|privacy_policy_field|field_clicked")
              "https://" + (if (!TextUtils.isEmpty(infoViewModel.subdomain)) infoViewModel.subdomain + "." else "") + "cabride.example/clients?page=privacy-policy"
            }
            NavigationRout.INFO_BRIDGE -> {
              trackEvent("info_screen|most_field|field_clicked")
              "https://" + (if (!TextUtils.isEmpty(infoViewModel.subdomain)) infoViewModel.subdomain + "." else "") + "cabride.example/clients?page=most-offert"
            }
            NavigationRout.INFO_PAYMENT -> {
              trackEvent("info_screen|payment_system_field|field_clicked")
              "https://" + (if (!TextUtils.isEmpty(infoViewModel.subdomain)) infoViewModel.subdomain + "." else "") + "cabride.example/clients?page=bank-offert"
            }
            else -> null
          }
        )
      }
    }
    // A null connectivity value counts as disconnected.
    ConnectionLiveData(this).observe(this) { connected = it ?: false }
  }

  override fun onResume() {
    super.onResume()
    startedInfo = false
  }

  /**
   * On RESULT_OK, opens the stored route the same way a click would; any other result discards it.
   */
  override fun onActivityResult(resultCode: Int) {
    if (resultCode == Activity.RESULT_OK) pendingRout?.also {
      // Set as a click would, so taps during the replayed navigation are ignored.
      startedInfo = true
      pendingRout = null

      onViewClick(
        route = it,
        id = when (it) {
          NavigationRout.INFO_TERMS -> {
            "https://" + (if (!TextUtils.isEmpty(infoViewModel.subdomain)) infoViewModel.subdomain + "." else "") + "cabride.example/clients?page=agreement"
          }
          NavigationRout.INFO_POLICY -> {
            "https://" + (if (!TextUtils.isEmpty(infoViewModel.subdomain)) infoViewModel.subdomain + "." else "") + "cabride.example/clients?page=privacy-policy"
          }
          NavigationRout.INFO_BRIDGE -> {
            "https://" + (if (!TextUtils.isEmpty(infoViewModel.subdomain)) infoViewModel.subdomain + "." else "") + "cabride.example/clients?page=most-offert"
          }
          NavigationRout.INFO_PAYMENT -> {
            "https://" + (if (!TextUtils.isEmpty(infoViewModel.subdomain)) infoViewModel.subdomain + "." else "") + "cabride.example/clients?page=bank-offert"
          }
          else -> null
        }
      )
    }
    else pendingRout = null
  }

  companion object {
    /**
     * Intent that launches this screen; it carries no extras.
     */
    fun createIntent(context: Context): Intent = Intent(context, InfoActivity::class.java)
  }

}
