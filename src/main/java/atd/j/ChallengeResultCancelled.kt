/*
 * Builds class-level state once, when the companion object is first loaded: it calls initialize(),
 * sets four integer counters to 0 or 1, fills a 684-character array from a byte string and stores
 * a long key.
 */
package atd.j

import java.nio.ByteBuffer

class ChallengeResultCancelled {

    private val appIds: Collection<String>

    companion object {

        private val encryptedBytes: ByteArray? = null
        private val encryptedBytesOffset: Int = 0
        private var indexZero: Int = 0
        private var indexOne: Int = 0
        private var referenceNumber: Int = 0
        private var deviceData: Int = 0
        private lateinit var transactionIdChars: CharArray
        private var requestParameterKey: Long = 0L

        // Sets up the static state and decodes the character table from the embedded byte string.
        init {
            try {
                // initialize() runs before the counters below are assigned, so any values it gives
                // them are overwritten.
                initialize()
                indexZero = 0
                indexOne = 1
                referenceNumber = 0
                deviceData = 1
                val encodedBytes = "".toByteArray(Charsets.ISO_8859_1)

                val chars = CharArray(684)
                val byteBuffer = ByteBuffer.wrap(encodedBytes)
                // The char view reads each pair of bytes as one char in big-endian order, the
                // buffer's default, so 684 chars take 1368 bytes.
                val charBuffer = byteBuffer.asCharBuffer()
                charBuffer.get(chars, 0, chars.size)
                transactionIdChars = chars
                requestParameterKey = 6879311061816599649L
            } catch (throwable: Throwable) {
                // Any failure, checked or not, goes through rethrowUnchecked and is thrown, so
                // loading the class fails instead of leaving transactionIdChars unset.
                throw rethrowUnchecked(throwable)
            }
        }
    }
}
