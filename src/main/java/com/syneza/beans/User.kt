package com.syneza.beans

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The signed-in user (table users, one row per phone); also the data of the backend's user response.
 */
@Entity(tableName = "users")
data class User(
    @PrimaryKey var phone: String = "",
    var name: String? = null,
    var mail: String? = null,
    var promo: String? = null,
    var promoTerm: String? = null,
    var ridesLimit: Int? = null,
    var ridesCount: Int? = null,
    var paymentToken: String? = null,
    var pushOnly: Boolean = false,
    var pushDisabled: Boolean = false,
    var dialingDisabled: Boolean = false,
    var cards: List<CreditCard>? = null,
    var accessTime: Long = 0,
    var gratuity: Int = 0,
    var paymentMethod: PaymentType = PaymentType.CASH,
    var contractInfo: List<ContractInfo>? = null
)
