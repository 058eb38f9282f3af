/*
 * Builds DER tag-length-value encodings in place: wrapTlv replaces the held byte list with a tag,
 * a length and the old content, and writeLength emits the length bytes.
 */
package com.aldabex.mobile.auth

class DerBuilder(
    val elements: MutableList<Byte>,
) {
    companion object {

        // DER length: short form below 128, otherwise 0x81/0x82 followed by one or two length bytes
        @JvmStatic
        fun writeLength(
            length: Int,
            list: MutableList<Byte>
        ) {
            var length = length

            when {
                length < 128 -> list.add(length.toByte())
                length < 256 -> {
                    list.add(0x81.toByte())
                    list.add(length.toByte())
                }
                // For 300 (0x012C) this writes 0x82, 0x01, 0x2C.
                length < 32768 -> {
                    list.add(0x82.toByte())
                    list.add(((length and 0xFF00) shr 8).toByte())

                    length = length and 0xFF
                    list.add(length.toByte())
                }

                else -> { // lengths of 32768 and above are not written
                }
            }
        }
    }

    fun wrapTlv(asn1Tag: Asn1Tag): DerBuilder {
        val builder = mutableListOf<Byte>().apply {
            add(asn1Tag.tagValue)
            writeLength(elements.size, this)
            addAll(elements)
        }
        // The same list is cleared and refilled rather than replaced, so holders of elements see
        // the wrapped bytes and calls can be chained.
        elements.clear()
        elements.addAll(builder)

        return this
    }
}
