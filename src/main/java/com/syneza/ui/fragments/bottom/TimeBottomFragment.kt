package com.syneza.ui.fragments.bottom

import android.content.DialogInterface
import android.view.View
import android.widget.NumberPicker
import com.syneza.R
import com.syneza.beans.NavigationRout
import com.syneza.beans.StatData
import com.syneza.utils.formatDashDateTime
import com.syneza.utils.parseDashDateTime
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The ride's time: a day of the coming week, hour and minute, kept when the sheet closes; drop makes it a ride now. */
open class TimeBottomFragment : BottomDialogFragment() {

    private val rideMapViewModel by lazy(TimeBottomFragmentSpecialInlinedSharedViewModelDefaultClosure(this, null, null))
    private var date: NumberPicker? = null
    private var hrs: NumberPicker? = null
    private var min: NumberPicker? = null
    private var dropped = false

    override fun getLayout(): Int = R.layout.fragment_bottom_time

    open fun currentTime(): String? = rideMapViewModel.fetchBillet()?.value?.time

    open fun saveTime(time: String?) {
        rideMapViewModel.fetchBillet()?.value?.let {
            it.time = time
            rideMapViewModel.updateBillet("Bottom time", it)
        }
    }

    override fun populateData(view: View) {
        listener?.onViewClick(NavigationRout.STAT, StatData("ordering_screen|time_button|button_clicked"))
        val start = Calendar.getInstance().apply { timeInMillis = currentTime()?.parseDashDateTime()?.takeIf { it > 0 } ?: (timeInMillis + HALF_HOUR) }
        val days = SimpleDateFormat("dd.MM", Locale("ru", "RU"))
        date = view.findViewById<NumberPicker>(R.id.date)?.apply {
            minValue = 0
            maxValue = 6
            displayedValues = Array(7) { days.format(Calendar.getInstance().apply { add(Calendar.DATE, it) }.time) }
            value = ((start.timeInMillis - today().timeInMillis) / DAY).toInt().coerceIn(0, 6)
            applyThinDivider(view.context)
        }
        hrs = view.findViewById<NumberPicker>(R.id.hrs)?.apply {
            minValue = 0
            maxValue = 23
            value = start.get(Calendar.HOUR_OF_DAY)
            applyThinDivider(view.context)
        }
        min = view.findViewById<NumberPicker>(R.id.min)?.apply {
            minValue = 0
            maxValue = 11
            displayedValues = Array(12) { String.format("%02d", it * 5) }
            value = start.get(Calendar.MINUTE) / 5
            applyThinDivider(view.context)
        }
        view.findViewById<View>(R.id.btn_drop)?.setOnClickListener {
            dropped = true
            saveTime(null)
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        if (!dropped) {
            val time = today().apply {
                add(Calendar.DATE, date?.value ?: 0)
                set(Calendar.HOUR_OF_DAY, hrs?.value ?: 0)
                set(Calendar.MINUTE, (min?.value ?: 0) * 5)
            }
            if (date != null) saveTime(time.timeInMillis.formatDashDateTime())
        }
        super.onDismiss(dialog)
    }

    private fun today() = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    companion object {
        private const val HALF_HOUR = 30 * 60 * 1000L
        private const val DAY = 24 * 60 * 60 * 1000L
    }
}
