/*
 * Contract for encrypting a string and for decrypting it back.
 */
package com.melvovan.logger.logger.encryption

interface EncryptStrategy {
    fun encrypt(input: String): String
    fun decryption(input: String): String
}
