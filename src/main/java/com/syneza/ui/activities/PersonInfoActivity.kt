/*
 * On a fresh start it queues a profile refresh and observes the user from fetchUser. Every
 * non-null value updates the shown phone. The editable name and mail are filled only from the
 * first non-null value, and only when there is no saved state, so restored text is not
 * overwritten. Saving hands the trimmed fields, the stored gratuity and the dialing flag to
 * ProfileWorker and closes without waiting.
 */
package com.syneza.ui.activities

import android.os.Bundle
import android.view.View
import app.ui.binding.ActivityPersonInfoBinding
import com.syneza.beans.User
import com.syneza.repo.workers.ProfileUpdateWorker
import com.syneza.repo.workers.ProfileWorker
import com.syneza.utils.formatPhoneInternational
import com.syneza.wm.PromoHolder
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The user's name and mail, saved to the profile; the stored user is refreshed from the backend on open. */
class PersonInfoActivity : BaseActivity() {

    private val personViewModel: PromoHolder by viewModel()
    private lateinit var binding: ActivityPersonInfoBinding
    private var user: User? = null

    override fun createContentView(): View {
        binding = ActivityPersonInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) ProfileUpdateWorker.enqueueProfileUpdate(this)
        personViewModel.fetchUser()?.observe(this) {
            // first is read before user is replaced. A null value returns early, leaving user and
            // every field untouched.
            val first = user == null
            user = it ?: return@observe
            binding.personPhone.text = it.phone.formatPhoneInternational(Locale("ru", "RU"))
            if (first && savedInstanceState == null) {
                binding.personName.setText(it.name)
                binding.personEmail.setText(it.mail)
            }
        }
        binding.btnSave.setOnClickListener { saveProfileChanges() }
    }

    override fun saveProfileChanges() {
        // dialingEnabled is true unless dialingDisabled is exactly true, so a null user or a null
        // flag enables it.
        ProfileWorker.startProfileUpdate(
            this,
            binding.personName.text?.toString()?.trim(),
            binding.personEmail.text?.toString()?.trim(),
            user?.gratuity,
            dialingEnabled = user?.dialingDisabled != true
        )
        finish()
    }
}
