/*
 * Sends one DNS TXT query over UDP to a given server and returns the text strings in the reply.
 * queryTXTRecord builds the query with a random transaction ID, waits up to two seconds for a
 * single datagram, checks the header and then parses. Any failure on the way, a timeout included,
 * is rethrown as DNSResolveException. Parsing walks the packet with a byte position: it skips the
 * one question, then for each answer skips the name, reads the type and data length, and keeps TXT
 * data. Malformed parts end parsing, which returns the strings gathered so far instead of
 * throwing.
 */
package com.aldabex.mobile.common.network

import com.aldabex.mobile.common.SDKLogger
import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.SecureRandom

class FTRDNSResolver {

    private fun buildDnsQuery(domain: String, id: Short): ByteArray {
        // The three zero counts take six bytes, written as one Int and one Short.
        val header = ByteBuffer.allocate(12).order(ByteOrder.BIG_ENDIAN).apply {
            putShort(id)           // Transaction ID
            putShort(0x0100.toShort())  // Flags: standard query with RD=1
            putShort(1)            // QDCOUNT = 1
            putInt(0)              // ANCOUNT, NSCOUNT, ARCOUNT zeroed
            putShort(0)
        }.array()

        // Encode QNAME as length-prefixed labels ending with a zero byte
        val nameBytes = domain
            .split(".")
            .flatMap { part ->
                listOf(part.length.toByte()) + part.toByteArray(Charsets.UTF_8).toList()
            } + listOf(0.toByte())

        // QTYPE = TXT (16), QCLASS = IN (1) in big-endian
        val qType = byteArrayOf(0, TXT_RECORD_TYPE.toByte())
        val qClass = byteArrayOf(0, 1)

        // Example: for "a.bc" the name is 1,'a',2,'b','c',0, so the query is 12 + 6 + 2 + 2 = 22
        // bytes.
        return header + nameBytes + qType + qClass
    }

    /**
     * Reads only the first character-string of the record: one length byte, then that many bytes.
     * For example, recordLength 6 with length byte 5 yields 5 characters. It returns null if the
     * record runs past the packet, the length is zero, or the length plus its own byte exceeds
     * recordLength.
     */
    private fun extractTxtRecord(data: ByteArray, currentPosition: Int, recordLength: Int, packetLength: Int): String? {
        if (currentPosition + recordLength > packetLength)
            return null
        // Masked to 0..255 because Kotlin bytes are signed.
        val txtStringLength = data[currentPosition].toInt() and 0xFF
        return if (txtStringLength + 1 <= recordLength && txtStringLength != 0) {
            String(data, currentPosition + 1, txtStringLength, Charsets.UTF_8)
        } else {
            SDKLogger.e(TAG, "Invalid TXT record length")
            null
        }
    }

    /**
     * Returns an empty list when the question cannot be skipped. Exceptions such as out-of-bounds
     * reads are logged, and the results found so far are returned.
     */
    private fun parseTxtResponse(data: ByteArray, dataLength: Int): List<String> {
        val results = mutableListOf<String>()
        try {
            // Skip question section and move to answer section
            var pos = skipQuestionSection(data, 12, dataLength) ?: return results

            // Parse each answer record
            while (pos < dataLength - 1) {
                // Skip name field and get type/length fields
                pos = skipNameField(data, pos, dataLength) ?: break

                // Ten bytes are needed: type, class, TTL and data length.
                if (pos + 10 > dataLength) {
                    SDKLogger.e(TAG, "Incomplete record data in DNS response")
                    break
                }

                val recordType = readShortUnsigned(data, pos)
                pos += 8 // Skip Type (2), Class (2), TTL (4)

                val recordLength = readShortUnsigned(data, pos)
                pos += 2 // Move to record data

                if (recordLength < 0 || pos + recordLength > dataLength) {
                    SDKLogger.e(TAG, "Invalid record length in DNS response")
                    break
                }

                if (recordType == TXT_RECORD_TYPE) {
                    val txt = extractTxtRecord(data, pos, recordLength, dataLength)
                    if (txt != null) {
                        results += txt
                    }
                }

                // Records of other types are stepped over by their data length.
                pos += recordLength
            }
        } catch (e: Exception) {
            SDKLogger.e(TAG, "Failed to parse DNS response: ${e.message}", e)
        }

        return results
    }

    /**
     * Gives 0..65535. toShort maps values above 32767 to negatives, which keeps all 16 bits for
     * the header.
     */
    private fun randomId() = idRandom.nextInt(0x10000).toShort()

    /** Read a 16-bit big-endian unsigned value at [position]. */
    private fun readShortUnsigned(data: ByteArray, position: Int): Int {
        // The exception is caught by the callers' handlers, becoming either an ended parse or a
        // DNSResolveException.
        if (position + 1 >= data.size) throw IllegalArgumentException("readShort out of bounds")
        return ((data[position].toInt() and 0xFF) shl 8) or
                (data[position + 1].toInt() and 0xFF)
    }

    /** Skip domain name including support for DNS pointer compression */
    private fun skipNameField(data: ByteArray, startPos: Int, dataLength: Int): Int? {
        var pos = startPos

        // Check for name compression (pointer)
        val isPointer = pos < dataLength && (data[pos].toInt() and 0xC0) == 0xC0
        // A name that starts with a compression pointer (top two bits set) takes exactly two
        // bytes.
        if (isPointer) {
            return pos + 2  // Skip the 2-byte pointer
        }

        // Handle regular name labels
        while (pos < dataLength && data[pos].toInt() != 0) {
            val labelLength = data[pos].toInt() and 0xFF
            pos += labelLength + 1

            // A label reaching the end returns null, which stops answer parsing.
            if (pos >= dataLength) {
                return null
            }
        }

        return pos + 1  // Skip the null terminator
    }

    /**
     * Skip the single question section in the DNS response.
     * Returns the index where the answer section starts, or null on error.
     */
    private fun skipQuestionSection(data: ByteArray, startPos: Int, dataLength: Int): Int? {
        var pos = startPos

        // Skip the QNAME (labels)
        while (pos < dataLength && data[pos].toInt() != 0) {
            val len = data[pos].toInt() and 0xFF
            pos += len + 1
            if (pos >= dataLength) {
                SDKLogger.e(TAG, "Question section extends beyond response")
                return null
            }
        }
        pos += 1  // Skip null terminator

        // Skip QTYPE (2 bytes) + QCLASS (2 bytes)
        pos += 4
        // At least one byte must remain after the question, so a reply with no answers gives null
        // and thus an empty list.
        if (pos >= dataLength) {
            SDKLogger.e(TAG, "Question section too short")
            return null
        }
        return pos
    }

    private fun validateResponseHeader(data: ByteArray, length: Int, expectedId: Short) {
        if (length < 12) {
            throw DNSResolveException("DNS header too short", null)
        }
        // Compared as Short to match the signed ID from randomId; for example, 0xFFFF reads as
        // 65535 and converts to -1.
        val respId = readShortUnsigned(data, 0).toShort()
        val flags  = readShortUnsigned(data, 2)
        // The low four bits are RCODE and the top bit is QR, which is set in replies; any nonzero
        // RCODE is rejected.
        val rcode  = flags and 0x000F
        val isResp = (flags and 0x8000) != 0

        if (!isResp) {
            throw DNSResolveException("packet is not a response", null)
        }
        if (respId != expectedId) {
            throw DNSResolveException("transaction-ID mismatch", null)
        }
        if (rcode != 0) {
            throw DNSResolveException("DNS error code $rcode", null)
        }
    }

    @Throws(DNSResolveException::class, MissingDNSRecordException::class, IOException::class)
    fun queryTXTRecord(domain: String, dnsServer: String, port: Int = DEFAULT_DNS_PORT): List<String> =
        try {
            // use closes the socket whether the query returns or throws.
            DatagramSocket().use { socket ->
                socket.soTimeout = DNS_TIMEOUT_MS
                val qId = randomId()
                val queryPacket = buildDnsQuery(domain, qId)
                val buffer = ByteArray(MAX_DNS_RESPONSE_SIZE)

                val inetAddr = InetAddress.getByName(dnsServer)
                socket.send(DatagramPacket(queryPacket, queryPacket.size, inetAddr, port))

                val receivePacket = DatagramPacket(buffer, MAX_DNS_RESPONSE_SIZE)
                // Blocks for up to DNS_TIMEOUT_MS, then throws SocketTimeoutException. A reply
                // longer than the 4096-byte buffer is cut to that size.
                socket.receive(receivePacket)

                validateResponseHeader(buffer, receivePacket.length, qId)
                parseTxtResponse(buffer, receivePacket.length)
            }
        } catch (e: Throwable) {
            // Catches Throwable, so the DNSResolveException thrown by the header check is wrapped
            // again in a new one.
            throw DNSResolveException("failed to resolve TXT record", e)
        }

    companion object {
        private const val TAG = "FTRDNSResolver"
        private const val DNS_TIMEOUT_MS = 2000
        private const val MAX_DNS_RESPONSE_SIZE = 4096
        private const val TXT_RECORD_TYPE = 16  // DNS TXT record type
        private const val DEFAULT_DNS_PORT = 53  // Default DNS port
        private val idRandom = SecureRandom()
    }
}
