/*
 * Supplies a pager with a promo page and, when onlyPromo is false, a loyalty page after it. Both
 * pages are built once at construction. getCount reports the list size, and only the current
 * fragment reaches the resumed state.
 */
package app.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.syneza.ui.fragments.LoyaltyFragment
import com.syneza.ui.fragments.PromoFragment

class PromoLoyaltyPagerAdapter internal constructor(fm: FragmentManager, onlyPromo: Boolean = true): FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments = arrayListOf<Fragment>()

    init {
        val promoFragment = PromoFragment.newInstance()
        val loyaltyFragment = LoyaltyFragment.newInstance()
        fragments.add(promoFragment)
        // Both fragments are created, but the loyalty one is kept only when onlyPromo is false, so
        // by default the pager has one page.
        if(!onlyPromo)
            fragments.add(loyaltyFragment)
    }

    /**
     * Positions outside the list size throw, so position must stay below getCount().
     */
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
