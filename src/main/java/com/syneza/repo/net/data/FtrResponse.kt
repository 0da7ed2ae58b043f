package com.syneza.repo.net.data

import com.syneza.beans.Tariff

/** Tariffs of free-trip rides at a point. */
class FtrResponse : BaseResponse<List<Tariff>>()
