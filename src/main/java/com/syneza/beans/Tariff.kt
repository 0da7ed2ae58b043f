package com.syneza.beans

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * A tariff (table tariffs); contractAvailable comes with a price and expanded is list state, neither is stored.
 */
@Entity(tableName = "tariffs")
data class Tariff(
    @PrimaryKey var id: String = "",
    var manualAvailable: Boolean? = null,
    var carGroupId: String? = null,
    var contractId: String? = null,
    var description: String? = null,
    var shortDescription: String? = null,
    var city: String? = null,
    var icon: TariffIcon? = null,
    var order: Int = 0,
    var carGroupName: String? = null,
    var `in`: Cost? = null,
    var out: Cost? = null,
    var inContract: Cost? = null,
    var outContract: Cost? = null,
    var options: List<Option>? = null,
    var babies: List<Option>? = null
) : Serializable, TariffAdapterItem {
    @Ignore var contractAvailable: Boolean? = null
    /**
     * Body properties are left out of equals, hashCode and copy, so a copied tariff starts
     * collapsed.
     */
    @Ignore var expanded: Boolean = false

    /** Prices of a tariff inside (`in`) or outside (out) the city. */
    data class Cost(
        var costKm: Double? = null,
        var costUp: Double? = null,
        var costStay: Double? = null,
        var minCost: Double? = null
    ) : Serializable
}
