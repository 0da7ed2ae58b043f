/*
 * Typed backend response whose data is a list of Tariff entries.
 */
package com.syneza.repo.net.data

import com.syneza.beans.Tariff

class TariffResponse : BaseResponse<List<Tariff>>()
