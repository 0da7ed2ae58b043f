/*
 * Shows one feedback entry as a row with its theme and a creation time. The time is formatted more
 * or less fully depending on how far back it lies, then placed into the support_close_list string.
 * A tap forwards the model to the inherited click listener.
 */
package app.adapters

import android.text.format.DateUtils
import android.view.View
import android.widget.TextView

import com.syneza.R
import com.syneza.beans.FeedbackFeed
import com.syneza.beans.IAdapterListener
import com.syneza.utils.isSameYear

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FeedbackViewHolder(
    itemView: View
) : BaseViewHolder<FeedbackFeed, IAdapterListener<FeedbackFeed>>(itemView) {
    
    val theme: TextView = itemView.findViewById(R.id.tvTheme)
    val date: TextView = itemView.findViewById(R.id.tvDate)
    val clickArea: View = itemView.findViewById(R.id.vClick)

    /**
     * The formatters take the default locale when the holder is created, so a locale change later
     * does not affect holders that already exist.
     */
    val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    val dateTimeFormat = SimpleDateFormat("dd MMMM yyyy, HH:mm", Locale.getDefault())
    val dateOnlyFormat = SimpleDateFormat("dd MMMM, HH:mm", Locale.getDefault())

    override fun onBind(model: FeedbackFeed) {
        theme.text = model.theme

        val createTime = model.createTime
        // Today gives only the time, for example "10:05". Earlier this year gives day, month and
        // time. Any other year gives the full date.
        val time = when {
            // A null createTime becomes 0 ms, which is not today. It then fails the same-year
            // check and reaches the last branch, which formats the current moment.
            DateUtils.isToday(createTime?.time ?: 0) -> timeFormat.format(createTime ?: Date())
            createTime != null && createTime.isSameYear() -> dateOnlyFormat.format(createTime)
            else -> dateTimeFormat.format(createTime ?: Date())
        }

        date.text = itemView.context.getString(R.string.support_close_list, time)
        clickArea.setOnClickListener { clickListener.onItemClick(model) }
    }
}
