package com.syneza.repo.net.data

/** One message of the chat with the driver. */
class ChatMessageResponse : BaseResponse<ChatMessageResponse.Message>() {
    data class Message(val id: String?, val text: String?, val fromDriver: Boolean?, val time: String?)
}
