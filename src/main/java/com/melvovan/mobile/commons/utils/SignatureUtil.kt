/*
 * Computes the lowercase hex MD5 of the app's own signing certificate. It returns null when the
 * package has no signatures or any step throws.
 */
package com.melvovan.mobile.commons.utils

import android.content.Context
import android.content.pm.PackageManager

import com.melvovan.aop.plugin.HandleExceptionUtils

import java.security.MessageDigest

object SignatureUtil {

    fun getMd5Signature(context: Context): String? {
        return try {
            md5(getSignature(context))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getMd5Signature", e, "Commons")
            null
        }
    }


    private fun getSignature(context: Context): ByteArray? {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.GET_SIGNATURES
            )
            val signatures = packageInfo.signatures ?: return null
            // Only the first signature in the array is hashed.
            signatures[0].toByteArray()
        } catch (t: Throwable) {
            null
        }
    }

    private fun md5(signature: ByteArray?): String? {
        if (signature == null) return null
        return try {
            val md = MessageDigest.getInstance("MD5")
            md.update(signature)
            val digest = md.digest()
            val sb = StringBuilder()
            for (b in digest) {
                // Kotlin bytes are signed, so masking maps them into 0..255 before hex formatting.
                val i = b.toInt() and 0xff
                // Pads single-digit values, so 0x0a becomes "0a" and every 16-byte digest yields
                // 32 characters.
                if (i < 0x10) sb.append('0')
                sb.append(Integer.toHexString(i))
            }
            sb.toString()
        } catch (t: Throwable) {
            null
        }
    }
}
