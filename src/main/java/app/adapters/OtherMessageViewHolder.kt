package app.adapters

import android.view.View

/** A message from support (layout_item_message_other, with its author). */
class OtherMessageViewHolder(itemView: View) : MessageViewHolder(itemView)
