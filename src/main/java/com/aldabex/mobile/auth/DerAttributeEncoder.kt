/*
 * Encodes one naming attribute as DER and appends it to a caller's byte list. encodeAttribute puts
 * the OID bytes and a string TLV into one list, and DerBuilder wraps that list first in a SEQUENCE
 * and then in a SET, so each call yields SET { SEQUENCE { oid, string } }.
 */
package com.aldabex.mobile.auth

class DerAttributeEncoder {
    lateinit var commonName: String
    lateinit var organizationName: String
    lateinit var organizationalUnitName: String

    lateinit var localityName: String
    lateinit var stateOrProvince: String
    lateinit var countryName: String
    lateinit var emailAddress: String
    lateinit var serialNumber: String

    companion object {
        /**
         * The oid bytes are copied as given, with no tag or length added around them.
         */
        @JvmStatic
        fun encodeAttribute(oid: ByteArray, value: String, setOutput: ArrayList<Byte>, valueType: Int) {

            val elements = mutableListOf<Byte>()
                    .apply {

                        // adds objId
                        addAll(oid.asList())

                        // valueType is mapped through StringTagSelector.decrement before dispatch.
                        // Results 0, 1 and 2 pick UTF8String, IA5String or PrintableString, and
                        // any other result writes no string, leaving only the OID inside the
                        // SEQUENCE.
                        when (StringTagSelector.decrement(valueType)) {
                            // UTF8String
                            0 -> {
                                add(0xC.toByte())
                                val bytes = value.toByteArray(Charsets.UTF_8)
                                // The length counts encoded bytes, not characters, so "é" gives
                                // length 2.
                                DerBuilder.writeLength(bytes.size, this)
                                addAll(value.toByteArray(Charsets.UTF_8).asList())
                            }
                            // IA5String
                            1 -> {
                                add(0x16.toByte())
                                val bytes = value.toByteArray(Charsets.UTF_8)
                                DerBuilder.writeLength(bytes.size, this)
                                addAll(value.toByteArray(Charsets.UTF_8).asList())
                            }
                            // PrintableString
                            2 -> {
                                add(0x13.toByte())
                                // Characters outside ASCII become the charset's replacement byte,
                                // and the length is taken from those same bytes.
                                val bytes = value.toByteArray(Charsets.US_ASCII)
                                DerBuilder.writeLength(bytes.size, this)
                                addAll(value.toByteArray(Charsets.US_ASCII).asList())
                            }
                            else -> {}
                        }
                    }
                    .run {
                        // Sequence Structure
                        DerBuilder(this).wrapTlv(Asn1Tag.SEQUENCE).elements

                    }
                    .run {
                        // Set Structure
                        DerBuilder(this).wrapTlv(Asn1Tag.SET).elements
                    }

            // setOutput is never cleared here, so repeated calls add attributes in call order.
            setOutput.addAll(elements.toByteArray().toList())
        }
    }
}
