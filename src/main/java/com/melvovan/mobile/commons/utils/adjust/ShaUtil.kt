/*
 * Produces lowercase hex digests of strings: sha256 calls hash with SHA-256, hash digests the
 * UTF-8 bytes, and convertToHex formats them through formatString.
 */
package com.melvovan.mobile.commons.utils.adjust

import com.melvovan.aop.plugin.HandleExceptionUtils
import java.math.BigInteger
import java.security.MessageDigest
import java.util.Locale
import timber.log.Timber

object ShaUtil {
    fun sha256(text: String): String? {
        return try {
            hash(text, "SHA-256")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("sha256", e, "Commons")
            null
        }
    }

    // Falls back to the unhashed text when hashing fails
    fun hash(text: String, method: String?): String? {
        return kotlin.runCatching {
            // An unknown algorithm name throws here, and hash returns the input unchanged; a null
            // from convertToHex is returned as null, not replaced.
            val hashBytes = MessageDigest.getInstance(method).digest(text.toByteArray())
            convertToHex(hashBytes)
        }.getOrDefault(text)
    }

    fun convertToHex(bytes: ByteArray): String? {
        return try {
            // Gives two hex digits per byte, and BigInteger(1, ...) reads the bytes as positive,
            // while zero padding keeps leading zero bytes: e.g. {0x00, 0x0f} gives %04x and 000f,
            // and a 32-byte SHA-256 digest gives 64 characters.
            val paddedSize = bytes.size shl 1
            formatString("%0" + paddedSize + "x", BigInteger(1, bytes))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("convertToHex", e, "Commons")
            null
        }
    }

    fun formatString(format: String?, vararg args: Any?): String? {
        return try {
            kotlin.runCatching {
                // Locale.US keeps the digits ASCII; on failure the format and argument types are
                // logged and an empty string is returned.
                java.lang.String.format(Locale.US, format, *args)
            }.onFailure {
                val errorMsg = "formatString error, format=$format, argTypes=${args.map { arg -> arg?.javaClass?.simpleName }}"
                Timber.e(errorMsg)
            }.getOrDefault("")
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("formatString", e, "Commons")
            null
        }
    }
}
