package com.syneza.ui.activities

import android.os.Bundle
import android.view.View
import app.ui.binding.ActivityDriverBinding
import com.syneza.beans.ContactType
import com.syneza.beans.NavigationRout
import com.syneza.wm.ExternalRideHolder
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The side menu's "become a driver": the button opens once the three conditions are ticked. Nothing names
 * where a driver applies, so it calls the service's phone (as the lock and contract screens reach the service).
 */
class DriverActivity : BaseActivity() {

    private val driverViewModel by viewModel<ExternalRideHolder>()
    private lateinit var binding: ActivityDriverBinding

    override fun createContentView(): View = ActivityDriverBinding.inflate(layoutInflater).also { binding = it }.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.getNavIcon()?.setOnClickListener { onBackPressed() }
        val boxes = listOf(binding.firstCheckBox, binding.secondCheckBox, binding.thirdCheckBox)
        // Disabled until every box is ticked; each box's change re-checks all three.
        binding.btnDriver.isEnabled = false
        boxes.forEach { box -> box.setOnCheckedChangeListener { _, _ -> binding.btnDriver.isEnabled = boxes.all { it.isChecked } } }
        // Until the contacts arrive the button has no click action. Without a service phone,
        // tapping it does nothing.
        driverViewModel.contacts?.observe(this) { contacts ->
            val phone = contacts?.firstOrNull { it.type == ContactType.SERVICE_PHONE }?.contacts?.firstOrNull()
            binding.btnDriver.setOnClickListener { phone?.let { onViewClick(NavigationRout.PHONE, it) } }
        }
    }
}
