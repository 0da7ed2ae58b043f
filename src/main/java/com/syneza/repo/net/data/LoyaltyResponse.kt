package com.syneza.repo.net.data

class LoyaltyResponse : BaseResponse<LoyaltyResponse.Data>() {
    data class Data(val points: Int?, val ridesCount: Int?, val ridesLimit: Int?)
}
