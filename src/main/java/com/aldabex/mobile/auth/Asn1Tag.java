/*
 * Tag bytes passed to DerBuilder.wrapTlv; values above 127 are held as negative numbers because
 * Java bytes are signed.
 */
package com.aldabex.mobile.auth;

public enum Asn1Tag {
    BOOLEAN((byte) 1),
    INTEGER((byte) 2),
    BIT_STRING((byte) 3),
    OCTET_STRING((byte) 4),
    UTF8_STRING((byte) 12),
    PRINTABLE_STRING((byte) 19),
    IA5_STRING((byte) 22),
    SEQUENCE((byte) 48),
    SET((byte) 49),
    ATTRIBUTES((byte) -96),
    DNS((byte) -126);

    public final byte tagValue;

    Asn1Tag(byte tagValue) {
        this.tagValue = tagValue;
    }
}
