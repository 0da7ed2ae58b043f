/*
 * Typed backend response whose data is a plain list of theme strings.
 */
package com.syneza.repo.net.data

class FeedBackThemesResponse : BaseResponse<List<String>>()
