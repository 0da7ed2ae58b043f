/*
 * Typed backend response whose data is a single Loyalty object for display.
 */
package com.syneza.repo.net.data

import com.syneza.beans.Loyalty

class LoyaltyResponse : BaseResponse<Loyalty>()
