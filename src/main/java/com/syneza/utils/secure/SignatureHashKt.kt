/*
 * Derives identifiers from the app's own signing certificates using the platform package manager.
 * getSignatureSha1 returns a Base64 SHA-1 digest of the first signature. getAppSignatureHash picks
 * certificates by API level and passes each one, with the package name, to computeAppHash, which
 * returns an 11-character hash. Both public functions return null when lookup or hashing throws.
 */
package com.syneza.utils.secure

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.util.Base64
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays

/**
 * Returns null if the package lookup fails, the digest is unavailable, or the signature array is
 * empty.
 */
@SuppressLint("PackageManagerGetSignatures")
fun getSignatureSha1(applicationContext: Context): String? {
    try {
        val packageManager: PackageManager = applicationContext.packageManager

        val packageInfo = packageManager.getPackageInfo(
            applicationContext.packageName,
            PackageManager.GET_SIGNATURES
        )
        // Only signatures[0] is hashed, so any further signers are ignored.
        if (packageInfo.signatures.isNotEmpty()) {
            // 獲取應用簽名的 SHA-1 值
            val signature: Signature = packageInfo.signatures[0]
            val messageDigest = MessageDigest.getInstance("SHA")
            messageDigest.update(signature.toByteArray())
            // Base64.DEFAULT wraps lines and ends with a newline, so callers comparing the result
            // may need to trim it.
            return Base64.encodeToString(messageDigest.digest(), Base64.DEFAULT)
        }
    } catch (e: PackageManager.NameNotFoundException) {
    } catch (e: NoSuchAlgorithmException) {
    }
    return null
}

// 11-character hash of the package name and a signing certificate
internal fun computeAppHash(pkg: String, signature: String): String? {
    // Package name and certificate string are joined by a single space before hashing, so both the
    // order and the separator change the result.
    val appInfo = "$pkg $signature"
    try {
        val messageDigest = MessageDigest.getInstance("SHA-256")
        messageDigest.update(appInfo.toByteArray(Charsets.UTF_8))
        // Keeps 9 of the 32 digest bytes, which encode to exactly 12 Base64 characters without
        // padding, and substring then cuts them to 11.
        val hashSignature = Arrays.copyOfRange(messageDigest.digest(), 0, 9)
        var base64Hash: String? = Base64.encodeToString(
            hashSignature, Base64.NO_PADDING or Base64.NO_WRAP
        )
        base64Hash = base64Hash?.substring(0, 11)
        return base64Hash
    } catch (ignored: Exception) {
    }
    return null
}

/**
 * Collects a hash for every certificate it finds and returns the first non-null one, or null.
 */
@SuppressLint("PackageManagerGetSignatures")
fun getAppSignatureHash(applicationContext: Context): String? {
    var signatures: List<String?> = ArrayList()
    var result: String? = null
    try {
        val signInfo: PackageInfo?
        signInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            applicationContext.packageManager.getPackageInfo(
                applicationContext.packageName, PackageManager.GET_SIGNING_CERTIFICATES
            )
        } else {
            applicationContext.packageManager.getPackageInfo(
                applicationContext.packageName, PackageManager.GET_SIGNATURES
            )
        }
        if (signInfo == null) return null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (signInfo.signingInfo == null) return null
            // With several signers, every current signer is hashed; otherwise the signing history
            // is used, with the current certificate as its last entry.
            if (signInfo.signingInfo.hasMultipleSigners()) {
                for (signature in signInfo.signingInfo.apkContentsSigners) {
                    val pkg = applicationContext.packageName
                    val s = signature.toCharsString()
                    // plus builds a new list each time, and a null from computeAppHash is kept
                    // until the filter below.
                    signatures = signatures.plus(computeAppHash(pkg, s))
                }
            } else {
                for (signature in signInfo.signingInfo.signingCertificateHistory) {
                    val pkg = applicationContext.packageName
                    val s = signature.toCharsString()
                    signatures = signatures.plus(computeAppHash(pkg, s))
                }
            }
        } else {
            if (signInfo.signatures == null || signInfo.signatures.isEmpty() || signInfo.signatures[0] == null) return null
            for (signature in signInfo.signatures) {
                val pkg = applicationContext.packageName
                val s = signature.toCharsString()
                signatures = signatures.plus(computeAppHash(pkg, s))
            }
        }

        signatures.filterNotNull().apply {
            if (this.isNotEmpty())
                result = this.first()
        }

    } catch (ignored: Exception) {
    }
    return result
}
