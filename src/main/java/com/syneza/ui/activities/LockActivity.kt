/*
 * Shows a lock screen whose service-phone line appears only when the observed contacts include a
 * SERVICE_PHONE entry. onCreate observes contacts from the Koin-provided ExternalRideHolder, and
 * each emission goes to updateContactInfo, which either rebuilds the line or hides it. binding is
 * assigned in createContentView and must be set before any emission reaches updateContactInfo.
 */
package com.syneza.ui.activities

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import com.syneza.R
import com.syneza.beans.ContactType
import com.syneza.beans.Contacts
import com.syneza.beans.NavigationRout
import com.syneza.wm.ExternalRideHolder
import app.ui.binding.LockBinding
import androidx.core.content.ContextCompat as ColorResolver
import org.koin.androidx.viewmodel.ext.android.viewModel

class LockActivity : BaseActivity() {
    private val lockViewModel by viewModel<ExternalRideHolder>()

    private lateinit var binding: LockBinding

    override fun createContentView() = LockBinding.inflate(layoutInflater).also { binding = it }.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If contacts is null, no observer is attached and lockService keeps its layout
        // visibility.
        lockViewModel.contacts?.observe(this) { updateContactInfo(it) }
    }

    private fun updateContactInfo(contacts: List<Contacts>?) {
        val phoneContact = contacts?.firstOrNull { it.type == ContactType.SERVICE_PHONE }

        if (phoneContact != null) {
            val spannable = SpannableString(getString(R.string.lock_info))

            val bold = StyleSpan(Typeface.BOLD)

            val span = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Looks the contact up again when tapped, then passes its first entry, or null
                    // when that contact's contacts list is null, to phone navigation.
                    onViewClick(NavigationRout.PHONE, contacts!!.firstOrNull { it.type == ContactType.SERVICE_PHONE }?.contacts?.get(0))
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds);
                    // Removing the underline and using the text colour keeps the tappable part
                    // looking like body text, marked only by bold.
                    ds.color = ColorResolver.getColor(this@LockActivity, R.color.colorText);
                    ds.isUnderlineText = false;
                }
            }

            // Both spans cover the lock_info_select text inside lock_info; for example, "Call
            // support now" with "support" gives the range 5 to 12.
            spannable.setSpan(span, getString(R.string.lock_info).indexOf(getString(R.string.lock_info_select)), getString(R.string.lock_info).indexOf(getString(R.string.lock_info_select)) + getString(R.string.lock_info_select).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(bold, getString(R.string.lock_info).indexOf(getString(R.string.lock_info_select)), getString(R.string.lock_info).indexOf(getString(R.string.lock_info_select)) + getString(R.string.lock_info_select).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.lockService.text = spannable
            // Taps only reach a ClickableSpan through LinkMovementMethod, and the transparent
            // highlight hides the tint it draws on press.
            binding.lockService.movementMethod = LinkMovementMethod.getInstance()
            binding.lockService.highlightColor = Color.TRANSPARENT
            binding.lockService.visibility = View.VISIBLE
        } else binding.lockService.visibility = View.GONE
    }

    companion object {
        /**
         * With drop set, the existing task is cleared, so the lock screen starts a new task as its
         * only activity.
         */
        fun createIntent(context: Context, drop: Boolean = false) = Intent(context, LockActivity::class.java).apply {
            if (drop) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
    }
}
