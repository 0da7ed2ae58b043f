/*
 * Which address field is edited: WHERE_FROM, WHERE_TO or WHERE_IN.
 */
package com.syneza.beans

enum class EditMode { WHERE_FROM, WHERE_TO, WHERE_IN }
