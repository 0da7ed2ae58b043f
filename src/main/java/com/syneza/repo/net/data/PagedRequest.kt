package com.syneza.repo.net.data

import java.io.Serializable

/** A page of support feeds, or of one feed's messages when feedbackId is set. */
data class PagedRequest(val feedbackId: String? = null, val pageNumber: Int, val rowCount: Int) : Serializable
