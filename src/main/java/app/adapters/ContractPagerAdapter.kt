/*
 * Feeds a view pager two fixed contract info pages, each built as a fragment from a subtitle, text
 * and picture resource.
 */
package app.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.syneza.R
import com.syneza.beans.ContractInfoDialogDesc
import com.syneza.ui.fragments.ContractItemFragment

// Behavior 1: only the current fragment is resumed
class ContractPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, 1) {

    /**
     * Page order follows this list, so the second subtitle resource is shown on the first page.
     */
    private val contracts = arrayListOf<ContractInfoDialogDesc>(
            ContractInfoDialogDesc(R.string.contract_info_dialog_subtitle_2,
                    R.string.contract_info_dialog_text_2,
                    R.drawable.dc_1),
            ContractInfoDialogDesc(R.string.contract_info_dialog_subtitle_1,
                    R.string.contract_info_dialog_text_1,
                    R.drawable.dc_2))

    /**
     * Position must lie in 0 until getCount(), so 0 or 1 here.
     */
    override fun getItem(position: Int): Fragment =
            ContractItemFragment.newInstance(contracts[position])

    override fun getCount(): Int = contracts.size
}
