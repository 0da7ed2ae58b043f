package com.syneza.repo.net.data

import java.io.Serializable

/** The backend's envelope {success, code, message, data}; utils/ResponseRxKt.kt reads it. */
open class BaseResponse<T>(
        val data: T? = null,
        val success: Boolean? = null,
        val code: Int? = null,
        val message: String? = null
) : Serializable
