/*
 * Typed backend response whose data is a list of PreOrder entries.
 */
package com.syneza.repo.net.data

import com.syneza.beans.PreOrder

class FutureResponse : BaseResponse<List<PreOrder>>()
