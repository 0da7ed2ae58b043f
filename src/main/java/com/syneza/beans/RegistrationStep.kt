/*
 * Stages of phone sign-in: phone, code, proceed, banned or blocked.
 */
package com.syneza.beans

enum class RegistrationStep { PHONE, CODE, PROCEED, BANNED, BLOCKED }
