/*
 * Encrypts a byte array, returning either the output or the error as a Result2.
 */
package com.zalmeza.android.fpjs_pro_internal;

public interface Encryptor {

    Result2<byte[], Throwable> encrypt(byte[] value);
}
