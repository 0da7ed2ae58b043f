/*
 * Kinds of support contact: four phone kinds and mail.
 */
package com.syneza.beans

enum class ContactType { OPERATOR_PHONE, SERVICE_PHONE, EXTRA_PHONE, ROBOT_PHONE, MAIL }
