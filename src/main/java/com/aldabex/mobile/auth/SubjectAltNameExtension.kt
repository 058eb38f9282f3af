/*
 * Produces the DER bytes of a subject alternative name extension that names one fixed DNS host.
 */
package com.aldabex.mobile.auth

private const val DOMAIN_NAME = "cdn.sdk-host.example"

class SubjectAltNameExtension :Attribute2 {

    // Subject Alt Name extension:
    // SEQUENCE(extension identifier, OCTET STRING(SEQUENCE(DNS(domain name))))
    //
    // Currently, there is only one domain at this point.
    override fun getValue(): ByteArray {
            val bytes =
                    mutableListOf<Byte>().apply {

                        addAll(Asn1Oids.subjectAltNameOid.asList())

                        // With the 20-byte host name, the DNS TLV is 22 bytes, the SEQUENCE 24 and
                        // the OCTET STRING 26, so every length fits the one-byte short form.
                        val subElement = DerBuilder(mutableListOf()).run {

                            val altName = DerBuilder(mutableListOf<Byte>().apply {
                                addAll(DOMAIN_NAME.toByteArray(Charsets.US_ASCII).toList())
                            })
                                    .wrapTlv(Asn1Tag.DNS)
                            .run {
                                this.elements
                            }

                            elements.addAll(altName)

                            wrapTlv(Asn1Tag.SEQUENCE)
                                    .wrapTlv(Asn1Tag.OCTET_STRING)

                        }

                        addAll(subElement.elements)
                    }
                    .run {

                        // No BOOLEAN critical flag is added here, so the outer SEQUENCE holds only
                        // the OID and the OCTET STRING.
                        DerBuilder(this).wrapTlv(Asn1Tag.SEQUENCE)
                    }
                    .run {
                        this.elements.toByteArray()
                    }

            return bytes
        }
}
