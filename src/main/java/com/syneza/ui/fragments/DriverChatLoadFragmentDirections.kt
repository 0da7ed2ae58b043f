package com.syneza.ui.fragments

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.syneza.R

/** The driver chat's load screen leads to the chat of one order and car (graph res/xml/driver_chat_navigation). */
object DriverChatLoadFragmentDirections {

    /**
     * Both may be null; the keys "order" and "car" must match the chat's argument names in the
     * graph.
     */
    fun actionChat(order: String?, car: String?): NavDirections = object : NavDirections {
        override fun getActionId() = R.id.action_chat
        override fun getArguments() = bundleOf("order" to order, "car" to car)
    }
}
