package com.syneza.repo.net.data

import com.syneza.beans.ChatFeed

/** The message just sent to the driver. */
class ChatMessageResponse : BaseResponse<ChatFeed>()
