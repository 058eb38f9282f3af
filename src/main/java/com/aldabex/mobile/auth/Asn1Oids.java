/*
 * Holds ready-made DER byte arrays that callers append unchanged to content lists before wrapping,
 * so each array must stay a complete encoded element on its own.
 */
package com.aldabex.mobile.auth;

/** DER-encoded object identifiers used when building certificate requests. */
public abstract class Asn1Oids {
    /**
     * Sole entry of the purpose SEQUENCE that ExtendedKeyUsageExtension builds.
     */
    public static final byte[] clientAuthOid = {6, 8, 43, 6, 1, 5, 5, 7, 3, 2};
    public static final byte[] countryOid = {6, 3, 85, 4, 6};
    public static final byte[] ecdsaWithSha256Oid = {48, 10, 6, 8, 42, -122, 72, -50, 61, 4, 3, 2};
    public static final byte[] emailAddressOid = {6, 9, 42, -122, 72, -122, -9, 13, 1, 9, 1};
    /**
     * Placed first in the extension SEQUENCE, ahead of the OCTET STRING that carries the purposes.
     */
    public static final byte[] extKeyUsageOid = {6, 3, 85, 29, 37};
    public static final byte[] keyUsageOid = {6, 3, 85, 29, 15};
    public static final byte[] localityOid = {6, 3, 85, 4, 7};
    public static final byte[] organizationOid = {6, 3, 85, 4, 10};
    public static final byte[] orgUnitOid = {6, 3, 85, 4, 11};
    public static final byte[] sha256WithRsaOid = {6, 9, 42, -122, 72, -122, -9, 13, 1, 9, 14};
    public static final byte[] commonNameOid = {6, 3, 85, 4, 3};
    public static final byte[] stateOid = {6, 3, 85, 4, 8};
    public static final byte[] userIdOid = {6, 10, 9, -110, 38, -119, -109, -14, 44, 100, 1, 1};
    public static final byte[] subjectAltNameOid = {6, 3, 85, 29, 17};
}
