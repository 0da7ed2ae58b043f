/*
 * Typed backend response whose data is a list of FeedbackFeed entries.
 */
package com.syneza.repo.net.data

import com.syneza.beans.FeedbackFeed

class FeedBackFeedsResponse : BaseResponse<List<FeedbackFeed>>()
