package com.syneza.beans

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Support contacts of one type (table contacts).
 */
@Entity(tableName = "contacts")
data class Contacts(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    var type: ContactType? = null,
    var contacts: List<String>? = null
)
