/*
 * The chat view model is shared with the host activity through Koin. Each emission of its message
 * list replaces the adapter and scrolls to the end. Sending trims the typed text, passes it to the
 * model and clears the field.
 */
package com.syneza.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ChatMessageViewHolder
import app.ui.binding.FragmentDriverChatBinding
import com.syneza.R
import com.syneza.beans.ChatFeed
import com.syneza.wm.DriverChatViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/** The chat with the driver: the messages of the order and a field to write one. */
class DriverChatFragment : BaseFragment() {

    private val driverChatViewModel: DriverChatViewModel by sharedViewModel()
    private lateinit var binding: FragmentDriverChatBinding

    override fun getInitView(inflater: LayoutInflater, container: ViewGroup?): View =
        FragmentDriverChatBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvMessages.layoutManager = LinearLayoutManager(context)
        driverChatViewModel.messages.observe(viewLifecycleOwner) {
            // Every emission gets a new adapter, so the whole list rebinds with no diffing.
            binding.rvMessages.adapter = ChatAdapter(it)
            // maxOf keeps an empty list at position 0 instead of -1.
            binding.rvMessages.scrollToPosition(maxOf(0, it.size - 1))
        }
        binding.ivSend.setOnClickListener {
            val text = binding.etMessage.text?.toString()?.trim()
            // Empty or whitespace-only input sends nothing and leaves the field as it is.
            if (!text.isNullOrEmpty()) {
                driverChatViewModel.send(text)
                binding.etMessage.setText("")
            }
        }
    }

    /**
     * There is one view type: every row inflates layout_item_message_other, and
     * ChatMessageViewHolder binds the ChatFeed at its position.
     */
    private class ChatAdapter(val items: List<ChatFeed>) : RecyclerView.Adapter<ChatMessageViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ChatMessageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_item_message_other, parent, false))

        override fun onBindViewHolder(holder: ChatMessageViewHolder, position: Int) = holder.onBind(items[position])

        override fun getItemCount() = items.size
    }
}
