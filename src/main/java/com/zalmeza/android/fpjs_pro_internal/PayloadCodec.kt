package com.zalmeza.android.fpjs_pro_internal

import kotlin.experimental.xor
import kotlin.random.Random
import kotlin.random.nextUInt

/** Codec that obfuscates byte blocks; when [compress] is set, data is encrypted with [encryptor] and deflated before encoding, and inflated and decrypted with [signer] after decoding **/
class PayloadCodec(private val encryptor: Encryptor, private val signer: Handler2, private val compress: Boolean): ByteBlockCodec {
    /**
     * @param data Block of bytes to encode
     * @return Obfuscated block of bytes, or an empty array if compression gave no result
     */
    override fun encode(data: ByteArray): ByteArray {
        val deflated =  if (compress) {
            deflate(encryptor.encrypt(data))
        } else {
            data
        } ?: return byteArrayOf()

        val compressByte = compress
        val libraryId = Random.nextUInt(127U).toByte()
        // nextUInt(127U) gives 0 to 126, so the padding stays below 128 and fits one header byte.
        val paddingSize = Random.nextUInt(127U).toByte().toInt() % 128

        // Eleven is the four header bytes plus the seven key bytes; for example a 20-byte payload
        // with padding 5 gives 36 bytes.
        val outputSize = deflated.size + 11 + paddingSize
        val output = ByteArray(outputSize)

        output[0]= libraryId
        // Header bytes after the first are stored as offsets from libraryId, wrapping modulo 256,
        // and decode subtracts it back.
        output[1]= libraryId.addBytes(3)
        output[2]= libraryId.addBytes(if (compressByte) 10 else 7)
        output[3]= libraryId.addBytes(paddingSize.toByte())

        val padding = Random.nextBytes(paddingSize)
        for (i in 0 until padding.size) {
            output[i + 4] = padding[i]
        }
        val secretKey = Random.nextBytes(7)

        for (i in 0 until 7) {
            output[i + 4 + padding.size] = secretKey[i]
        }
        val shift = 4 + padding.size + secretKey.size
        for (i in 0 until deflated.size) {
            output[i + shift] = (secretKey[i % secretKey.size] xor deflated[i]).toByte()
        }
        return output
    }

    /**
     * @param data Block of bytes produced by [encode]
     * @return Original block of bytes, or an empty array if the header is not recognized
     */
    override fun decode(data: ByteArray): ByteArray {
        val libraryId = data[0]
        val encryptionMode = data[1].subBytes(libraryId)
        val libraryId2 = data[2].subBytes(libraryId)

        val decrypted: ByteArray
        var compressByte = false
        // Only mode 3 with flag 7 (plain) or 10 (compressed) is accepted; any other header decodes
        // to an empty array.
        if (encryptionMode == 3 && listOf(7, 10).contains(libraryId2)) {
            val paddingSize: Int = data[3].subBytes(libraryId)
            val secretKey = data.copyOfRange(4 + paddingSize, 4 + paddingSize + 7)
            // Everything after the key is payload, so its length is the total size minus the
            // header, padding and key.
            decrypted = ByteArray(data.size - (4 + paddingSize + 7))

            for (i in 0 until decrypted.size) {
                decrypted[i] = ((data.toTypedArray()[data.size - decrypted.size + i]) xor (secretKey[i % secretKey.size])).toByte()
            }
            compressByte = libraryId2 == 10
        } else {
            decrypted = byteArrayOf()
        }
        val decompressed =
            if (decrypted.isEmpty() || !compressByte) decrypted else signer.decrypt(inflate(decrypted, byteArrayOf()))
        return decompressed

    }

    /**
     * Adds as unsigned bytes and keeps the low eight bits, so 250 plus 10 becomes 4.
     */
    private fun Byte.addBytes(byte: Byte): Byte {
        return (this.toUByte() + byte.toUByte()).toByte()
    }

    private fun Byte.subBytes(byte: Byte): Int {
        return ((this.toUByte() - byte.toUByte()).toUByte()).toInt()
    }

    companion object

}
