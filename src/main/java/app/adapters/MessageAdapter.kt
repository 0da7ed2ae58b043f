/*
 * Shows a chat-style list of MessageFeed items in a RecyclerView, giving each row one of two
 * layouts based on its event type. getItemViewType maps each item to 0 or 1, onCreateViewHolder
 * inflates the layout and holder for that number, and onBindViewHolder passes the item, the shared
 * listener and its position to the holder. DIFF_CALLBACK decides which rows change when the
 * adapter gets a new list.
 */
package app.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.syneza.R
import com.syneza.beans.IAdapterListener
import com.syneza.beans.MessageFeed

class MessageAdapter(val listener: IAdapterListener<MessageFeed>) : ListAdapter<MessageFeed, MessageViewHolder>(
    DIFF_CALLBACK
) {

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        // Any exception thrown while binding is caught and ignored, so that row keeps whatever it
        // showed before.
        try {
            getItem(position)?.let {
                holder.bind(it, listener, position)
            }
        }
        catch (e: Exception) {
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        // Type 0 means a CLIENT_MESSAGE event, and every other value gets the other layout.
        return if(viewType == 0)
        {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_message_my, parent,false)
            MyMessageViewHolder(view)
        }    else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_message_other, parent,false)
            OtherMessageViewHolder(view)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null event type also gives 1.
        return if(getItem(position)?.eventType == "CLIENT_MESSAGE") 0 else 1
    }

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<MessageFeed> = object : DiffUtil.ItemCallback<MessageFeed>() {
            override fun areItemsTheSame(oldEvent: MessageFeed, newEvent: MessageFeed): Boolean {
                return oldEvent == newEvent
            }

            // Contents match when text and creation time are the same
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldEvent: MessageFeed, newEvent: MessageFeed): Boolean {
                // Compares text plus creation millis joined as one string, e.g. text "hi" with
                // time 5 gives "hi5".
                return  (oldEvent.text + oldEvent.createTime?.time).equals(newEvent.text + newEvent.createTime?.time)
            }
        }
    }
}
