/*
 * Source of an encoded attribute's raw bytes, such as ExtendedKeyUsageExtension produces.
 */
package com.aldabex.mobile.auth;

public interface Attribute2 {
    byte[] getValue();
}
