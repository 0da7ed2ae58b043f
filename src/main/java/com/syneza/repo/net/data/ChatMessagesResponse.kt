/*
 * Typed backend response whose data is a list of ChatFeed messages.
 */
package com.syneza.repo.net.data

import com.syneza.beans.ChatFeed

class ChatMessagesResponse : BaseResponse<List<ChatFeed>>()
