package com.syneza.repo.net.data

/** Comments left for pickups near a point. */
class CommentsResponse : BaseResponse<List<String>>()
