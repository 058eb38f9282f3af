/*
 * Undoes two Base64 layers with a character shift between them: the outer text is decoded, each
 * character is shifted back, and the result is decoded again.
 */
package com.aldabex.mobile.common.network

import android.util.Base64

/**
 * Decodes DNS records that hold a shifted, Base64-encoded domain.
 */
internal class FTRDomainDecoder {

    companion object {
        private const val KEY = 40 // Shift key
        private const val MIN_ASCII = 32
        private const val MAX_ASCII = 126
    }

    private fun decryptChar(c: Char): Char {
        // Subtracts 40 and wraps values below 32 to the top of the range, so 'A' (65) gives 25,
        // then 127 - 7 = 120, which is 'x'.
        val decryptedValue = (c.code - KEY)
        return if (decryptedValue < MIN_ASCII) {
            (MAX_ASCII + 1 - (MIN_ASCII - decryptedValue)).toChar()
        } else decryptedValue.toChar()
    }

    @Throws(IllegalArgumentException::class)
    fun decodeRecord(encodedStr: String): String {
        val base64Str = String(Base64.decode(encodedStr, Base64.DEFAULT))
        return String(Base64.decode(base64Str.map { decryptChar(it) }.joinToString(""), Base64.DEFAULT))
    }
}
