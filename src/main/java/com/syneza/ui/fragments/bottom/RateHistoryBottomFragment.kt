package com.syneza.ui.fragments.bottom

import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.syneza.R
import com.syneza.beans.NavigationRout
import com.syneza.beans.StatData
import com.syneza.ui.widgets.CheckableTagView
import com.syneza.ui.widgets.CustomRatingBar

/** Rating of a past ride: stars, what went wrong and a comment, sent as the order's feedback. */
class RateHistoryBottomFragment : BottomDialogFragment() {

    private val orderInfoViewModel by lazy(RateHistoryBottomFragmentSpecialInlinedSharedViewModelDefaultClosure(this, null, null))

    override fun getLayout(): Int = R.layout.fragment_bottom_history_rate

    override fun populateData(view: View) {
        listener?.onViewClick(NavigationRout.STAT, StatData("order_info_screen|rating_popup|popup_appeared"))
        val rating = view.findViewById<CustomRatingBar>(R.id.rating)
        rating?.stars = arguments?.getInt("arguments.extra") ?: 0
        val tags = listOf(R.id.tag_behavior, R.id.tag_car, R.id.tag_driving, R.id.tag_place, R.id.tag_route, R.id.tag_smell)
            .mapNotNull { id -> view.findViewById<CheckableTagView>(id)?.apply { setOnClickListener { toggle() } } }
        val comment = view.findViewById<EditText>(R.id.comment)
        view.findViewById<View>(R.id.btn_comment)?.setOnClickListener {
            listener?.onViewClick(NavigationRout.STAT, StatData("order_info_screen|rating_popup|send_button_clicked"))
            orderInfoViewModel.sendFeedback(rating?.stars, tags.filter { it.isChecked }.map { it.getTextData() }.toTypedArray(),
                comment?.text?.toString()?.trim()?.ifEmpty { null })
            dismiss()
        }
    }

    companion object {
        fun newInstance(rating: Int?) = RateHistoryBottomFragment().apply {
            arguments = Bundle().apply { putInt("arguments.extra", rating ?: 0) }
        }
    }
}
