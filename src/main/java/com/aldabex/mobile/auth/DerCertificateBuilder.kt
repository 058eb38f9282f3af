/*
 * Assembles a DER-encoded certificate signing request and returns it base64-encoded. fromBuilder
 * must run first to set subject from the encoder's optional fields, and keyPair must be assigned
 * before build. build joins version, subject, the encoded public key and an extension-request
 * attribute into one SEQUENCE. It then signs that SEQUENCE with the private key and wraps the
 * signed bytes, an algorithm identifier and the signature in an outer SEQUENCE. The inputs are
 * held as mutable state, and build only reads them.
 */
package com.aldabex.mobile.auth

import android.util.Base64

import java.security.KeyPair
import java.security.Signature

class DerCertificateBuilder {
    /**
     * Written as version - 1 in a one-byte INTEGER, so the default 3 becomes the bytes 02 01 02.
     */
    var version: Int = 3
    /**
     * Each extension's value bytes are copied verbatim in list order; an empty list still produces
     * an empty SEQUENCE inside the attribute.
     */
    var extensions: List<CertificateExtension> = emptyList()
    lateinit var subject: ByteArray
    lateinit var keyPair: KeyPair

    fun build(): AuthChallengeValue {
        // These reads throw UninitializedPropertyAccessException when keyPair or subject was never
        // set, before any bytes are built.
        keyPair.public
        keyPair.private

        keyPair.private.isDestroyed

        subject.size
        val infoBytes = ArrayList<Byte>()

        // 1. Version

        val versionBytes = byteArrayOf(
            0x02, // INTEGER
            0x01, // Length
            (version - 1).toByte()
        )

        infoBytes.addAll(versionBytes.toList())

        // 2. Subject

        val subjectBytes = ArrayList<Byte>()

        subjectBytes.addAll(subject.asList())

        infoBytes.addAll(subjectBytes)

        // 3. SubjectPublicKeyInfo
        val publicKeyInfoBytes = ArrayList<Byte>()

        // A Java public key's encoded form is an X.509 SubjectPublicKeyInfo SEQUENCE, so it is
        // appended with no extra wrapping.
        publicKeyInfoBytes.addAll(keyPair.public.encoded.asList())

        infoBytes.addAll(publicKeyInfoBytes)

        // 4. Extensions
        val extSequenceBytes = ArrayList<Byte>()

        extensions.forEach {
            extSequenceBytes.addAll(it.value.asList())
        }

        // Extension Sequence
        val extSeqBuilder = ArrayList<Byte>()
        // The attribute is built from the inside out. The extensions go in a SEQUENCE, that goes
        // in a SET, the OID and the SET go in a SEQUENCE, and everything goes under the [0] tag.
        // Each wrapper gets a length prefix from DerBuilder.writeLength.
        extSeqBuilder.add(0x30) // SEQUENCE tag
        DerBuilder.writeLength(extSequenceBytes.size, extSeqBuilder)
        extSeqBuilder.addAll(extSequenceBytes)
        extSequenceBytes.clear()
        extSequenceBytes.addAll(extSeqBuilder)

        val extSetBuilder = ArrayList<Byte>()
        extSetBuilder.add(0x31) // SET tag
        DerBuilder.writeLength(extSequenceBytes.size, extSetBuilder)
        extSetBuilder.addAll(extSequenceBytes)
        extSequenceBytes.clear()
        extSequenceBytes.addAll(extSetBuilder)

        val extensionSetBytes = extSequenceBytes.toByteArray()

        // OID followed by the extension set, wrapped in a SEQUENCE
        val extensionRequestBytes = ArrayList<Byte>()
        extensionRequestBytes.addAll(OIDs.extensionRequest.asList())
        extensionRequestBytes.addAll(extensionSetBytes.asList())

        val extRequestBuilder = ArrayList<Byte>()
        extRequestBuilder.add(0x30) // SEQUENCE tag
        DerBuilder.writeLength(extensionRequestBytes.size, extRequestBuilder)
        extRequestBuilder.addAll(extensionRequestBytes)
        extensionRequestBytes.clear()
        extensionRequestBytes.addAll(extRequestBuilder)

        val extensionsSequenceBytes = extensionRequestBytes.toByteArray()

        val tagged = ArrayList<Byte>()
        tagged.addAll(extensionsSequenceBytes.asList())

        val taggedBuilder = ArrayList<Byte>()
        taggedBuilder.add(0xA0.toByte()) // [0] context-specific tag
        DerBuilder.writeLength(tagged.size, taggedBuilder)
        taggedBuilder.addAll(tagged)
        tagged.clear()
        tagged.addAll(taggedBuilder)

        val shouldAddThis = tagged.toByteArray().asList()

        infoBytes.addAll(shouldAddThis)
        // 5. End seq 1

        val toWriteBytesSeq = ArrayList<Byte>()
        toWriteBytesSeq.add(0x30) // SEQUENCE tag
        // The info length can only be written once all four parts are appended, because the prefix
        // depends on their total size.
        DerBuilder.writeLength(infoBytes.size, toWriteBytesSeq)
        toWriteBytesSeq.addAll(infoBytes)
        infoBytes.clear()
        infoBytes.addAll(toWriteBytesSeq)

        val shouldWriteFinalData = infoBytes.toByteArray()

        // The signature covers exactly the wrapped info bytes. The same bytes are reused as the
        // first element of the outer SEQUENCE, so what is signed matches what is sent.
        val signature = Signature.getInstance("SHA256withECDSA")

        signature.initSign(keyPair.private)

        signature.update(shouldWriteFinalData)

        val signatureBytes = signature.sign()

        // BIT STRING
        val messageDigestList = ArrayList<Byte>()

        // The first BIT STRING content byte counts the unused trailing bits, and it is zero
        // because the signature is whole bytes.
        messageDigestList.add(0x00)

        messageDigestList.addAll(signatureBytes.toList())

        val bitStringBuilder = ArrayList<Byte>()
        bitStringBuilder.add(0x03) // BIT STRING tag
        DerBuilder.writeLength(messageDigestList.size, bitStringBuilder)
        bitStringBuilder.addAll(messageDigestList)
        messageDigestList.clear()
        messageDigestList.addAll(bitStringBuilder)

        val derBitStringBytes = messageDigestList.toByteArray()

        val encodedBytes = shouldWriteFinalData.toList()

        // AlgorithmIdentifier SEQUENCE for ecdsa-with-SHA256 (1.2.840.10045.4.3.2), parameters absent.
        val signatureTest = byteArrayOf(
            0x30, 0x0A, 0x06, 0x08, 0x2A, 0x86.toByte(), 0x48, 0xCE.toByte(), 0x3D, 0x04, 0x03, 0x02
        ).toList()

        val derBitStringBytesTest = derBitStringBytes.asList()

        val finalWrite =
            ArrayList(encodedBytes + signatureTest + derBitStringBytesTest)

        // End seq 1
        val finalWriteD = ArrayList<Byte>()
        finalWriteD.add(0x30) // SEQUENCE tag
        DerBuilder.writeLength(finalWrite.size, finalWriteD)
        finalWriteD.addAll(finalWrite)
        finalWrite.clear()
        finalWrite.addAll(finalWriteD)

        val finalWriteBytesConent = finalWrite.toByteArray()

        // Base64.DEFAULT inserts line breaks into long output, so the returned value spans several
        // lines.
        val finalToSend = Base64.encodeToString(finalWriteBytesConent, Base64.DEFAULT)

        return AuthChallengeValue(finalToSend)
    }

    /**
     * Attributes are written in a fixed order no matter how they were set, and null fields are
     * skipped. If every field is null, the subject is an empty SEQUENCE. Returns this so build can
     * be chained.
     */
    fun fromBuilder(builder: DerAttributeEncoder): DerCertificateBuilder {
        val out = ArrayList<Byte>()

        builder.stateOrProvince?.let {
            DerAttributeEncoder.encodeAttribute(OIDs.stateOrProvince, it, out, tagMark = 0x01)
        }
        builder.localityName?.let {
            DerAttributeEncoder.encodeAttribute(OIDs.localityName, it, out, tagMark = 0x03)
        }
        builder.organizationName?.let {
            DerAttributeEncoder.encodeAttribute(OIDs.organizationName, it, out, tagMark = 0x01)
        }
        builder.organizationalUnitName?.let {
            DerAttributeEncoder.encodeAttribute(OIDs.organizationalUnitName, it, out, tagMark = 0x01)
        }
        builder.commonName?.let {
            DerAttributeEncoder.encodeAttribute(OIDs.commonName, it, out, tagMark = 0x01)
        }
        builder.emailAddress?.let {
            DerAttributeEncoder.encodeAttribute(OIDs.emailAddress, it, out, tagMark = 0x01)
        }
        builder.serialNumber?.let {
            DerAttributeEncoder.encodeAttribute(OIDs.serialNumber, it, out, tagMark = 0x02)
        }
        builder.countryName?.let {
            DerAttributeEncoder.encodeAttribute(OIDs.countryName, it, out, tagMark = 0x01)
        }
        val seqBuilder = ArrayList<Byte>()
        seqBuilder.add(0x30) // SEQUENCE tag
        DerBuilder.writeLength(out.size, seqBuilder)
        seqBuilder.addAll(out)
        out.clear()
        out.addAll(seqBuilder)
        this.subject = out.toByteArray()
        return this
    }
}
