/*
 * Produces the DER bytes of a key usage certificate extension. A BIT STRING is built, wrapped in
 * an OCTET STRING, and placed inside a SEQUENCE after the key usage OID and a BOOLEAN true.
 */
package com.aldabex.mobile.auth

class DerExtensionEncoder : Attribute2 {

    // digitalSignature(0),
    // nonRepudiation(1),
    // keyEncipherment(2),
    // dataEncipherment(3),
    // keyAgreement(4),
    // keyCertSign(5),
    // cRLSign(6),
    // encipherOnly(7),
    // decipherOnly(8)
    override fun getValue(): ByteArray {
            val bytes = DerBuilder(mutableListOf())
                    .run {

                        // Unused-bits byte followed by the bit field
                        val bitsListOne = listOf<Byte>(
                                0x80.toByte())
                        // The leading 0 says no bits are unused, and 0x80 sets only the first bit,
                        // digitalSignature in the list above, so the BIT STRING content is two
                        // bytes.
                        val bitsListTwo = mutableListOf<Byte>(0x0.toByte())
                        bitsListTwo.addAll(bitsListOne)
                        elements.addAll(bitsListTwo)

                        val asn1Tag = Asn1Tag.BIT_STRING
                        wrapTlv(asn1Tag)
                    }
                    .run {
                        wrapTlv(Asn1Tag.OCTET_STRING)
                    }
                    .run {
                        val listOne = mutableListOf<Byte>()
                            .apply {
                                addAll(Asn1Oids.keyUsageOid.asList())
                                // 0x01 0x01 0xFF is a DER BOOLEAN of length one holding true, the
                                // extension's critical flag.
                                add(0x1.toByte())
                                add(0x1.toByte())
                                add(0xFF.toByte())
                                addAll(elements.toByteArray().asList())
                            }

                        DerBuilder(listOne)
                            .wrapTlv(Asn1Tag.SEQUENCE)
                    }
                    .run {
                        this.elements.toByteArray()
                    }

            return bytes
        }
}
