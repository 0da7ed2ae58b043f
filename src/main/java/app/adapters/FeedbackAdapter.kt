/*
 * Shows FeedbackFeed pages from a PagedList in layout_item_archive rows, passing each holder its
 * item, the listener and its position. When a new list arrives, DIFF_CALLBACK lets the paging
 * library update only the rows that changed.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import com.syneza.R
import com.syneza.beans.FeedbackFeed
import com.syneza.beans.IAdapterListener

/** The archive of closed support chats, page by page. */
class FeedbackAdapter(val listener: IAdapterListener<FeedbackFeed>) : PagedListAdapter<FeedbackFeed, FeedbackViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FeedbackViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_item_archive, parent, false))

    override fun onBindViewHolder(holder: FeedbackViewHolder, position: Int) {
        // getItem returns null for a placeholder whose page has not loaded yet, and such a row
        // stays unbound until it loads.
        getItem(position)?.let { holder.bind(it, listener, position) }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FeedbackFeed>() {
            override fun areItemsTheSame(oldItem: FeedbackFeed, newItem: FeedbackFeed) = oldItem.feedbackId == newItem.feedbackId
            override fun areContentsTheSame(oldItem: FeedbackFeed, newItem: FeedbackFeed) = oldItem == newItem
        }
    }
}
