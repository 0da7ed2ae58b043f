/*
 * Binds one chat message row: it hides the author label, shows the top block, sets the body text
 * and picks a format for the creation time. The time is parsed from a text field and then shown as
 * time only for today, as day and month for the same year, or in full otherwise.
 */
package app.adapters

import android.text.format.DateUtils
import android.view.View
import android.widget.TextView
import com.syneza.R
import com.syneza.beans.ChatFeed
import com.syneza.beans.IAdapterListener
import com.syneza.utils.isSameYear
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ChatMessageViewHolder(itemView: View) : BaseViewHolder<ChatFeed, IAdapterListener<ChatFeed>>(itemView) {

    private val topView = itemView.findViewById<View?>(R.id.msgTop)
    private val authorView = itemView.findViewById<TextView?>(R.id.msgAuthor)
    private val bodyView = itemView.findViewById<TextView>(R.id.msgBody)
    private val dateView = itemView.findViewById<TextView>(R.id.msgDate)

    private val fullDateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.getDefault())
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    private val dateTimeFormat = SimpleDateFormat("dd MMMM yyyy, HH:mm", Locale.getDefault())
    private val shortDateFormat = SimpleDateFormat("dd MMMM, HH:mm", Locale.getDefault())

    override fun onBind(model: ChatFeed) {
        authorView?.visibility = View.GONE
        topView?.visibility = View.VISIBLE

        bodyView.text = model.text

        // Stays null when createTime is missing or cannot be parsed, because the parse exception
        // is caught and dropped.
        var date: Date? = null

        try {
            date = fullDateFormat.parse(model.createTime ?: "")
        } catch (e: Exception) {
        }

        dateView.text = when {
            // A null date checks 0L, which is not today, so a null date never takes this branch.
            DateUtils.isToday(date?.time ?: 0L) -> timeFormat.format(date ?: Date())
            // A null date fails this test too, so it falls to the last branch, which then formats
            // the current time in the full pattern.
            date?.isSameYear() == true -> shortDateFormat.format(date)
            else -> dateTimeFormat.format(date ?: Date())
        }
    }
}
