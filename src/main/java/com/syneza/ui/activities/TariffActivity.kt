/*
 * Shows the fare list for a city in a RecyclerView, filled from the tariffs LiveData of the
 * injected BookingViewModel. Each time the list is emitted, the screen title takes the city from
 * the first tariff and a new TariffAdapter2 replaces the old one. Clicking a tariff inserts a
 * detail row right below it or removes that row. A null or empty list shows an empty-state text
 * and clears the list.
 */
package com.syneza.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.TariffAdapter2
import app.ui.binding.ActivityTariffInfoBinding
import com.syneza.R
import com.syneza.beans.IAdapterListener
import com.syneza.beans.Tariff
import com.syneza.beans.TariffAdapterItem
import com.syneza.beans.TariffDesc
import com.syneza.beans.TariffInOut
import com.syneza.utils.SpaceItemDecoration
import com.syneza.utils.dpToPx
import com.syneza.wm.BookingViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TariffActivity : BaseActivity() {

    /**
     * Nullable because it is only built once the first non-empty tariff list arrives; the click
     * listener reaches the current adapter through this field.
     */
    private  var adapter: TariffAdapter2? = null
    private val tariffInfoViewModel: BookingViewModel by viewModel()
    private lateinit var binding: ActivityTariffInfoBinding

    override fun createContentView(): View {
         // The binding must be set here, since onCreate runs after super.onCreate has used this
         // view.
         binding = ActivityTariffInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val cityName = findViewById<TextView>(R.id.city_name)
        val listView = findViewById<RecyclerView>(R.id.list)
        listView?.layoutManager = LinearLayoutManager(this)
        // Adds a 4 dp gap between rows.
        listView?.addItemDecoration(SpaceItemDecoration(dpToPx(4)))
        (tariffInfoViewModel.tariffs())?.observe(this) { tariffs ->
            if (tariffs != null && tariffs.size > 0) {
                val tariffs_data = tariffs
                // The city is read from the unfiltered list, so it can come from an entry the next
                // filter drops.
                cityName.text = tariffs_data!![0].city
                // Drops every tariff whose id contains "PROMO".
                val items: MutableList<TariffAdapterItem> =
                    tariffs_data.filter { f: Tariff -> !f.id.contains("PROMO") }.toMutableList()
                adapter = TariffAdapter2(
                    items,
                    object : IAdapterListener<TariffAdapterItem> {
                        override fun onItemClick(value: TariffAdapterItem, data: Any?) {
                            // Only Tariff rows react. Detail rows are other TariffAdapterItem
                            // types and are ignored.
                            val tariff: Tariff? = if (value is Tariff) value else null
                            // Expanding a tariff inserts its detail row right below the clicked one
                            if (data is Int && tariff != null) {
                                // data is the clicked position. For a row at position 3 with
                                // expanded true, a detail row is inserted at 4; otherwise the row
                                // at 4 is removed. BRIDGE tariffs get their description, and all
                                // others get their in and out values.
                                if (tariff.expanded) {
                                    if (tariff.id.contains("BRIDGE")) {
                                        adapter?.addItem(
                                            TariffDesc(tariff.description),
                                            (data as Int) + 1
                                        )
                                    } else {
                                        adapter?.addItem(
                                            TariffInOut(tariff.`in`, tariff.out),
                                            (data as Int) + 1
                                        )
                                    }
                                } else adapter?.removeItem((data as Int) + 1)
                            }
                        }
                    }
                )
                listView.adapter = adapter
            } else {
                cityName.text = getString(R.string.fare_info_empty)
                // Clearing the adapter keeps rows from an earlier list from staying on screen.
                listView.adapter = null
            }
        }
    }


    companion object {
        /**
         * Builds an explicit intent that callers use to start this screen.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, TariffActivity::class.java)
        }

    }
}
