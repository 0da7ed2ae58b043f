/*
 * Typed backend response whose data is a list of CommonAddress entries.
 */
package com.syneza.repo.net.data

import com.syneza.beans.CommonAddress

class CommonsResponse : BaseResponse<List<CommonAddress>>()
