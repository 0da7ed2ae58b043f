package com.syneza.beans

/**
 * A phone number shown to the user; extra marks the extra field.
 */
data class PhoneData(val phone: String?, val extra: Boolean = false)
