/*
 * Shows a promo-code page and, for loyalty users, a loyalty page inside a pager, driven by a
 * Koin-injected PromoViewModel. onCreate wires LiveData observers. The first billet sets the view
 * model's location, and the loyalty result picks the pager adapter and tab bar visibility. The
 * current tab value moves the pager and restyles the tab headers. Tab clicks only write the tab
 * into the view model, so the pager always changes through the observer.
 */
package com.syneza.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.transition.TransitionManager
import app.adapters.PromoLoyaltyPagerAdapter
import app.ui.binding.PromoBinding
import com.syneza.R
import com.syneza.beans.Billet
import com.syneza.beans.Loyalty
import com.syneza.beans.PromoTab
import com.syneza.utils.dismissDialogs
import com.syneza.wm.PromoViewModel
import androidx.core.content.ContextCompat
import org.koin.androidx.viewmodel.ext.android.viewModel

class PromoActivity : BaseActivity() {
    /**
     * Assigned only in createContentView, and any access before that call throws.
     */
    private lateinit var binding: PromoBinding

    private val promoViewModel: PromoViewModel by viewModel()

    override fun createContentView(): View {
        binding = PromoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        trackEvent("discounts_promo_screen|screen|screen_appeared")

        // emulateBillet is nullable, and when it is null no observer is attached and setLocation
        // is never called from here.
        promoViewModel.emulateBillet?.observe(this) { this.onBilletChanged(it) }
        promoViewModel.getDataRequest().observe(this) { this.onLoyaltyChanged(it) }
        binding.btnPromo.setOnClickListener { this.onCodeTabClick(it) }
        binding.btnLoyalty.setOnClickListener {  this.onLoyaltyTabClick(it) }
        promoViewModel.currentPromoTab.observe(this) { this.onPromoTabChanged(it) }
    }

    override fun onUserLeaveHint() {
        dismissDialogs()
        super.onUserLeaveHint()
    }

    private fun onBilletChanged(value: Billet?) {
        if(value != null) {
            // Missing coordinates fall back to 0.0, so lat null and lon 12.5 give setLocation(0.0,
            // 12.5).
            promoViewModel.setLocation((value.lat?:0.0), (value.lon?:0.0))
            // Only the first billet is needed, stop listening afterwards
            promoViewModel.emulateBillet?.removeObservers(this)
        }
    }

    private fun onLoyaltyChanged(data: Loyalty?) {

        if(data != null) {
            // Animates the visibility changes made below within mainRoot.
            TransitionManager.beginDelayedTransition(binding.mainRoot)

            binding.progressBar.visibility = View.INVISIBLE
            binding.pager.visibility = View.VISIBLE
            // With loyalty the tab bar is shown and offscreenPageLimit 1 keeps the other page
            // built. Without it the bar is hidden, the adapter uses its default second argument
            // and the limit is 0.
            if (data.loyalty) {
                binding.tabBar.visibility = View.VISIBLE
                binding.pager.adapter = PromoLoyaltyPagerAdapter(supportFragmentManager, false)
                binding.pager.setDisable(true)
                binding.pager.offscreenPageLimit = 1
            } else {
                binding.tabBar.visibility = View.GONE
                binding.pager.adapter = PromoLoyaltyPagerAdapter(supportFragmentManager)
                binding.pager.setDisable(true)
                binding.pager.offscreenPageLimit = 0
            }
        }
        else {
            // A null result is treated as still loading, so the spinner returns and the pager
            // loses its adapter.
            binding.progressBar.visibility = View.VISIBLE
            binding.pager.visibility = View.GONE
            binding.tabBar.visibility = View.GONE
            binding.pager.adapter = null
        }
    }

    private fun onPromoTabChanged(tab: PromoTab?) {
        // A null tab matches neither branch and changes nothing.
        if (tab == PromoTab.CODE) {
            // Only a pager on page 1 is moved with the currentItem setter; any other position goes
            // through setCurrentItem with false.
            if(binding.pager.currentItem == 1)
                binding.pager.currentItem = 0
            else
                binding.pager.setCurrentItem(0, false)

            binding.selectorPromo.visibility = View.VISIBLE
            binding.selectorLoyalty.visibility = View.GONE

            binding.textPromo.setTextColor(ContextCompat.getColor(this, R.color.colorText))
            binding.textLoyalty.setTextColor(ContextCompat.getColor(this, R.color.colorTextGrey2))
        } else if (tab == PromoTab.LOYALTY) {
            if(binding.pager.currentItem == 0) {
                binding.pager.currentItem = 1
                // The event is tracked only when moving from page 0, not on the jump from any
                // other position.
                trackEvent("discounts_promo_screen|loyalty_tab|tab_changed")
            }
            else
                binding.pager.setCurrentItem(1, false)

            // Selecting the loyalty tab also closes open dialogs and moves focus to the root view.
            dismissDialogs()
            binding.mainRoot.requestFocus()

            binding.selectorPromo.visibility = View.GONE
            binding.selectorLoyalty.visibility = View.VISIBLE

            binding.textPromo.setTextColor(ContextCompat.getColor(this, R.color.colorTextGrey2))
            binding.textLoyalty.setTextColor(ContextCompat.getColor(this, R.color.colorText))
        }
    }

    private fun onCodeTabClick(view: View) {
        // setValue must run on the main thread and notifies onPromoTabChanged, which does the
        // actual switch.
        promoViewModel.currentPromoTab.setValue(PromoTab.CODE)
    }

    private fun onLoyaltyTabClick(view: View) {
        promoViewModel.currentPromoTab.setValue(PromoTab.LOYALTY)
    }

    companion object IntentFactory {
        /**
         * Builds an explicit intent with no extras.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, PromoActivity::class.java)
        }
    }
}
