/*
 * Apply trims the typed code and hands it to the shared promo view model, and promoError shows or
 * hides its message. Each user emission goes to a PromoUserObserver, which is given the binding's
 * views and this fragment. updateViews picks the layout from the user's promo alone: the code with
 * its term when there is one, the entry field and apply button when there isn't.
 */
package com.syneza.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.binding.PromoBinding2
import com.syneza.beans.User
import com.syneza.wm.PromoViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/** The promo code page: the code the user has, or the field to enter one. */
class PromoFragment : BaseFragment() {

    val promoViewModel: PromoViewModel by sharedViewModel()

    override fun getInitView(inflater: LayoutInflater, container: ViewGroup?): View =
        PromoBinding2.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = PromoBinding2.bind(view)
        // Input that is blank after trimming is still sent, as an empty string.
        binding.applyButton.setOnClickListener { promoViewModel.applyPromo(binding.promoEt.text.toString().trim()) }
        promoViewModel.promoError.observe(viewLifecycleOwner) {
            // Null hides the error and clears its text; any string, even an empty one, shows it.
            binding.promoError.visibility = if (it == null) View.GONE else View.VISIBLE
            binding.promoError.text = it
        }
        // If fetchUser returns null no observer is attached and the page keeps its inflated state.
        promoViewModel.fetchUser()?.observe(viewLifecycleOwner, PromoUserObserver(
            binding.rootContainer, binding.codeWrapper, binding.promoValue, binding.promoDate, this, binding.promoEt,
            binding.promoIcon, binding.promoData, binding.promoDataExt, binding.etWrapper, binding.promoValueExt,
            binding.promoDateExt, binding.promoWrapper, binding.promoError, binding.applyButton))
    }

    companion object {
        fun newInstance() = PromoFragment()

        /** A user with a promo code sees it and its term; without one, the field to enter it. */
        @JvmStatic
        fun updateViews(rootView: View, codeWrapper: View, promoValue: TextView, promoDate: TextView, fragment: PromoFragment,
                        promoEdit: TextView, promoIcon: ImageView, promoData: View, promoDataExt: View, etWrapper: View,
                        promoValueExt: TextView, promoDateExt: TextView, promoWrapper: View, promoError: View, applyButton: View,
                        user: User?) {
            val promo = user?.promo
            promoData.visibility = if (promo != null) View.VISIBLE else View.GONE
            promoValue.text = promo
            promoDate.text = user?.promoTerm
            // The promo data and the entry area are opposites, so exactly one of them shows, and a
            // null user counts as having no code.
            codeWrapper.visibility = if (promo == null) View.VISIBLE else View.GONE
            // The button copies the wrapper's visibility, so this line must come after the wrapper
            // is set.
            applyButton.visibility = codeWrapper.visibility
            // Clears a code typed before it was applied; with no promo the typed text is kept.
            if (promo != null) promoEdit.text = null
        }
    }
}
