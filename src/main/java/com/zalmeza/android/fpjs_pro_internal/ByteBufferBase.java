/*
 * Abstract ByteHolder subclass whose constructor only hands the byte array to the parent.
 */
package com.zalmeza.android.fpjs_pro_internal;

public abstract class ByteBufferBase<T> extends ByteHolder {

    public ByteBufferBase(byte[] bytes) {
        super(bytes);
    }
}
