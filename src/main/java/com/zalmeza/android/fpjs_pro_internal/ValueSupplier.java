package com.zalmeza.android.fpjs_pro_internal;

/**
 * Provides a DeviceFlags value whenever it is asked.
 */
public interface ValueSupplier {

    DeviceFlags getFlags();

}
