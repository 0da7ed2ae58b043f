/*
 * Binds a message feed entry to author, body and date views, choosing the date format by how
 * recent the message is.
 */
package app.adapters

import android.text.format.DateUtils
import android.view.View
import android.widget.TextView
import com.syneza.R
import com.syneza.beans.IAdapterListener
import com.syneza.beans.MessageFeed
import com.syneza.utils.isSameYear
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

open class MessageViewHolder(itemView: View) : BaseViewHolder<MessageFeed, IAdapterListener<MessageFeed>>(itemView) {

    /**
     * Nullable because a layout may omit the author view; the safe call then skips it.
     */
    protected val authorView = itemView.findViewById<TextView?>(R.id.msgAuthor)
    protected val bodyView = itemView.findViewById<TextView>(R.id.msgBody)
    protected val dateView = itemView.findViewById<TextView>(R.id.msgDate)

    /**
     * Formatters are built once per holder and reused on every bind, in the device locale.
     */
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    private val dateTimeFormat = SimpleDateFormat("dd MMMM yyyy, HH:mm", Locale.getDefault())
    private val dayFormat = SimpleDateFormat("dd MMMM, HH:mm", Locale.getDefault())

    override fun onBind(model: MessageFeed) {
        authorView?.text = model.author
        bodyView.text = model.text

        val date = model.createTime

        val dateMillis = date?.time ?: 0

        // Today gives only hours and minutes, a date where isSameYear() holds gives day, month and
        // time, and any other date also adds the year.
        val dateStr = when {
            DateUtils.isToday(dateMillis) -> {
                timeFormat.format(date ?: Date())
            }
            date != null && date.isSameYear() -> {
                dayFormat.format(date)
            }
            else -> {
                dateTimeFormat.format(date ?: Date())
            }
        }
        dateView.text = dateStr
    }
}
