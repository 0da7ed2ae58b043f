package app.adapters

import android.view.View

/** A message the user wrote (layout_item_message_my). */
class MyMessageViewHolder(itemView: View) : MessageViewHolder(itemView)
