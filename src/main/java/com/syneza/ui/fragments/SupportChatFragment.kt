/*
 * Shows one support chat through the activity-wide SupportViewModel. selectFeed picks the chat,
 * and listState then fills the message list. Typed text goes out through sendMessage. The view
 * model pushes back unsent text (undelivered), the progress of creating a chat (create) and a
 * successful send (sendSuccessResult). A successful send reopens the chat screen with the result
 * it carries.
 */
package com.syneza.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.MessageAdapter
import app.ui.binding.SupportChatBinding
import com.syneza.beans.FeedbackFeed
import com.syneza.beans.IAdapterListener
import com.syneza.beans.MessageFeed
import com.syneza.beans.Status
import com.syneza.wm.SupportViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/** One support chat: its messages page by page, and the field that writes to it (or opens it with the first message). */
class SupportChatFragment : BaseFragment() {

    /**
     * Koin's sharedViewModel scopes this to the host activity, so the selected feed and chat state
     * are shared with other screens of that activity.
     */
    private val supportViewModel by sharedViewModel<SupportViewModel>()

    override fun getInitView(inflater: LayoutInflater, container: ViewGroup?): View =
        SupportChatBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = SupportChatBinding.bind(view)
        // Both arguments must be set: requireArguments throws without a bundle, and the cast fails
        // if "feed" is missing or of another type.
        val feed = requireArguments().getSerializable("feed") as FeedbackFeed
        val isArchive = requireArguments().getBoolean("isArchive")
        // The closed-chat banner shows only for an archived chat.
        binding.closedContainer.visibility = if (isArchive) View.VISIBLE else View.GONE
        // Message taps are ignored.
        val adapter = MessageAdapter(object : IAdapterListener<MessageFeed> {
            override fun onItemClick(value: MessageFeed, additional: Any?) {}
        })
        binding.messageList.layoutManager = LinearLayoutManager(view.context)
        binding.messageList.adapter = adapter
        // Picks the chat before the observers below are attached, so the states they receive
        // belong to this feed.
        supportViewModel.selectFeed(feed, isArchive)

        binding.sendButton.setOnClickListener {
            // The text is trimmed, so whitespace-only input counts as empty and nothing is sent.
            // The field is cleared before the send.
            val text = binding.messageInput.text?.toString()?.trim()
            if (text.isNullOrEmpty()) return@setOnClickListener
            binding.messageInput.setText("")
            supportViewModel.sendMessage(text)
        }
        // Whatever text the view model reports as undelivered is put back into the input.
        supportViewModel.undelivered.observe(viewLifecycleOwner) { binding.messageInput.setText(it) }
        supportViewModel.create.observe(viewLifecycleOwner) {
            // The progress view shows only while creation is RUNNING; any other status, or null,
            // hides it.
            binding.creating.visibility = if (it?.status == Status.RUNNING) View.VISIBLE else View.GONE
        }
        // A chat created by its first message, or an archived one written to, opens anew under its id
        supportViewModel.sendSuccessResult.observe(viewLifecycleOwner) {
            navigate(SupportChatFragmentDirections.actionClear(it, false))
        }
        supportViewModel.listState.observe(viewLifecycleOwner) {
            // After each new list is applied, the view scrolls to the last item. The itemCount
            // guard stops a scroll to position -1 on an empty list.
            adapter.submitList(it) { if (adapter.itemCount > 0) binding.messageList.scrollToPosition(adapter.itemCount - 1) }
        }
    }
}
