package com.syneza.repo.net.data

class ChatMessagesResponse : BaseResponse<List<ChatMessageResponse.Message>>()
