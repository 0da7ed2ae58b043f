/*
 * Supplies a DES key to CryptProvider users, with no algorithm parameter spec. The native library
 * is loaded in init, before the external getCryptKey can be called.
 */
package com.syneza.utils.secure

import java.io.UnsupportedEncodingException
import java.security.GeneralSecurityException
import java.security.Key
import java.security.spec.AlgorithmParameterSpec
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec

class DefaultCryptProvider : CryptProvider
{
    init
    {
        System.loadLibrary("native")
    }

    private external fun getCryptKey(): String

    // Built once, on first access, under a lock. The UTF-8 bytes of the native string go through a
    // DESKeySpec and the SecretKeyFactory for transformation.
    override val key: Key by lazy(LazyThreadSafetyMode.SYNCHRONIZED, {
        val keyBytes = try {
            getCryptKey().toByteArray(charset("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            getCryptKey().toByteArray(Charsets.UTF_8)
        }
        try {
            SecretKeyFactory.getInstance(transformation).generateSecret(
                    DESKeySpec(keyBytes)
            )
        } catch (e: GeneralSecurityException) {
            throw e
        }
    })

    override val transformation: String
        get() = "DES"

    override val algorithmParameterSpec: AlgorithmParameterSpec?
        get() = null

}
