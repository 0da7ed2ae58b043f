package com.syneza.beans

import java.io.Serializable

/**
 * A message of the driver chat; createTime is "dd.MM.yyyy HH:mm:ss".
 */
data class ChatFeed(val text: String? = null, val createTime: String? = null) : Serializable
