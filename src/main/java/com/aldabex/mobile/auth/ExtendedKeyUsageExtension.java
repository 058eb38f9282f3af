/*
 * Builds extended key usage extension bytes with client authentication as the only purpose,
 * wrapping from the inside out through DerBuilder.wrapTlv.
 */
package com.aldabex.mobile.auth;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class ExtendedKeyUsageExtension implements Attribute2 {
    @Override
    public final byte[] getValue() {
        List<Byte> oidSeqContent = new ArrayList<>();
        oidSeqContent.addAll(ArraysKt.asList(Asn1Oids.clientAuthOid));
        DerBuilder derBuilder = new DerBuilder(oidSeqContent);
        Asn1Tag asn1Tag = Asn1Tag.SEQUENCE;
        // The purpose list is wrapped as a SEQUENCE, and that whole element is wrapped again as an
        // OCTET STRING, the form an extension value takes.
        byte[] extKeyUsageValue =
                CollectionsKt.toByteArray(
                        derBuilder
                                .wrapTlv(asn1Tag)
                                .wrapTlv(Asn1Tag.OCTET_STRING)
                                .getElements());
        List<Byte> allContent = new ArrayList<>();
        allContent.addAll(ArraysKt.asList(Asn1Oids.extKeyUsageOid));
        allContent.addAll(ArraysKt.asList(extKeyUsageValue));
        // The outer SEQUENCE reuses asn1Tag and holds the extension OID followed by that octet
        // string.
        return CollectionsKt.toByteArray(new DerBuilder(allContent).wrapTlv(asn1Tag).getElements());
    }
}
