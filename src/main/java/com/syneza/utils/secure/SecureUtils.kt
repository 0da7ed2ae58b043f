/*
 * Wraps native helpers. encryptPhone passes the current day, the 1-based month and the phone's
 * hashCode to getHashOut, then encrypts the decimal text of the result with a
 * DefaultCryptProvider; it returns null on any exception. getDatabaseKey Base64-decodes the native
 * key string into chars.
 */
package com.syneza.utils.secure

import android.util.Base64
import java.util.Calendar

internal class SecureUtils
{
    init
    {
        System.loadLibrary("native")
    }

    fun encryptPhone(phone: String) : String? {
        val currentTime = Calendar.getInstance()
        return try {
            Encryptor(DefaultCryptProvider()).encrypt(
                getHashOut(
                    currentTime[Calendar.DAY_OF_MONTH].toLong(),
                    (currentTime[Calendar.MONTH] + 1).toLong(),
                    phone.hashCode()
                ).toString()
            )
        }catch (e: Exception){
            null
        }
    }

    private external fun getHashOut(day: Long, month: Long, phone: Int): Long
    private external fun getDbKey(): String

    fun getDatabaseKey(): CharArray {
        val dbKey = getDbKey()
        return String(Base64.decode(dbKey, Base64.DEFAULT)).toCharArray()
    }
}
