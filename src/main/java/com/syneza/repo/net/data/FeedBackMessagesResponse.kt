/*
 * Typed backend response whose data is a list of MessageFeed support messages.
 */
package com.syneza.repo.net.data

import com.syneza.beans.MessageFeed

class FeedBackMessagesResponse : BaseResponse<List<MessageFeed>>()
